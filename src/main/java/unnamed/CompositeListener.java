/*
 * Passes one result to every callback in array order. A callback that throws stops the ones after
 * it.
 */
package unnamed;

public final class CompositeListener implements ResultCallback {
    public final ResultCallback[] callbacks;

    public CompositeListener(ResultCallback[] callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onResult(ResultValue result) {
        for (ResultCallback resultCallback : this.callbacks) {
            resultCallback.onResult(result);
        }
    }
}
