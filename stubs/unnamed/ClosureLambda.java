// Stands in for a kind-switched lambda of the image loader's set-up (merged): kind 25 is the call factory of the network fetcher, got from the wrapped function on first use and kept (Coil's lazy callFactory).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClosureLambda implements Function0 {
    public final int kind;
    public final Function0 producer;
    private Object value;

    public ClosureLambda(int kind, Function0 producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public synchronized Object invoke() {
        if (this.kind != 25) {
            throw new IllegalStateException("no lambda of kind " + this.kind);
        }
        if (this.value == null) {
            this.value = this.producer.invoke();
        }
        return this.value;
    }
}
