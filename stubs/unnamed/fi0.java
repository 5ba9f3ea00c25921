// Stands in for a merged semantics-block lambda of Compose's copies under the obfuscated name fi0; kind 21 marks a title as a heading (semantics { heading() }).
package unnamed;

public final class fi0 implements th2 {
    public final int kind;

    public fi0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object receiver) {
        if (kind == 21) {
            ((ActionDispatcher2) receiver).dispatch(SemanticsProperties.HEADING, kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 23) {
            // The detail actions' lock while the page loads (ActionButtonsContent): its buttons stay as they are shown; the
            // block sets no property the compact core reads.
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("fi0 kind " + kind);
    }
}
