// Stands in for androidx.lifecycle's LifecycleEventObservers of the lifecycle-compose effects, under the merged name ValueObserver; kind 1 (Lifecycle.currentStateAsState) puts each event's target state in the holder.
package unnamed;

public final class ValueObserver implements Delegate {
    public final int kind;
    public final MutableValueHolder holder;

    public ValueObserver(int kind, MutableValueHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(Context2 source, Event2 event) {
        switch (this.kind) {
            case 1:
                if (event != Event2.ON_ANY) {
                    this.holder.setValue(event.position());
                }
                return;
            default:
                throw new IllegalStateException("ValueObserver kind " + this.kind);
        }
    }
}
