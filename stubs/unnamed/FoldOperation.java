// Stands in for the fold lambdas of Compose's modifier chain (merged): kind 11 appends an element to the text of a chain, comma separated.
package unnamed;

public final class FoldOperation implements SuspendFunction2 {
    public final int kind;

    public FoldOperation(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind != 11) {
            throw new IllegalStateException("fold kind " + kind);
        }
        StringBuilder text = (StringBuilder) acc;
        if (text.length() > 0 && text.charAt(text.length() - 1) != '[') {
            text.append(", ");
        }
        return text.append(element);
    }
}
