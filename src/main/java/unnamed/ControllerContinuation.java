/*
 * Suspension frame for PlaybackController.waitForStartup: it keeps the resumed result and
 * re-enters that function with itself, with the high bit of labelBits set, so the call continues.
 */
package unnamed;

public final class ControllerContinuation extends Continuation2 {
    public final PlaybackController controller;
    public int labelBits;
    public Object value;

    public ControllerContinuation(PlaybackController controller, Continuation2 delegate) {
        super(delegate);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= 0x80000000;
        return PlaybackController.waitForStartup(this.controller, this);
    }
}
