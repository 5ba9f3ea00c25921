/*
 * Exposes the Payload given at construction through getStore, returning the same reference on each
 * call.
 */
package unnamed;

public final class StoreWrapper implements Context2 {
    public final Payload store;

    public StoreWrapper(Payload store) {
        this.store = store;
    }

    @Override
    public final Payload getStore() {
        return store;
    }
}
