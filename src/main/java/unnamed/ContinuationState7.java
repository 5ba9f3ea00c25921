/*
 * Suspension frame for WindowBoundsProvider.runPlaybackSequence; its fields keep locals, a failure
 * and the result across suspension points.
 */
package unnamed;

public final class ContinuationState7 extends ChainedContinuation2 {
    public HostActivity cache;
    public ConfigRepository scope;
    public SettingsState job;
    public Holder mutex;
    public Throwable failure;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return WindowBoundsProvider.runPlaybackSequence(null, null, this);
    }

    public ContinuationState7(ResumableCallback resumableCallback) {
        super(resumableCallback);
    }
}
