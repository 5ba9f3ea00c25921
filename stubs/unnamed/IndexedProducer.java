// Stands in for one of the app's merged Function0 lambda classes: kind 22 is a nested scroll dispatcher's default way to find its coroutine scope (its own).
package unnamed;

public final class IndexedProducer implements Producer {
    public final int kind;
    public final Object target;

    public IndexedProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object produce() {
        if (kind == 22) {
            return ((NestedFlingConnection) target).scope;
        }
        throw new IllegalStateException("No lambda of kind " + kind);
    }
}
