/*
 * Continuation passed to SessionManager.load: invokeSuspend stores the value it resumes with in
 * result, sets bit 31 of label, and calls load again with null and this object. The other fields
 * are only declared here.
 */
package unnamed;

public final class SessionLoadContinuation extends ChainedContinuation2 {
    public ShaderSource sessionSource;
    public ApiRequestBase request;
    public PlaybackInfo2 playbackInfo;
    public SessionState sessionState;
    public String sourceKey;
    public String resourceKey;
    public Object result;
    public int label;
    public final SessionManager manager;

    public SessionLoadContinuation(SessionManager sessionManager, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;
        return this.manager.load(null, this);
    }
}
