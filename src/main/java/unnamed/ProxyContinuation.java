/*
 * Holds the state of a suspended PosterLoader.loadPosterSet call. When resumed, it stores the
 * result and calls loadPosterSet again, passing itself as the continuation.
 */
package unnamed;

import android.content.Context;

public final class ProxyContinuation extends ChainedContinuation2 {
    public Api source;
    public MediaEntry manager;
    public ChannelInfo scope;
    public long startTime;
    public boolean isReady;
    public Context context;
    public boolean isFirst;
    public int label;
    public Object result;

    public ProxyContinuation(ResumableCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which loadPosterSet can test to tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return PosterLoader.loadPosterSet(null, null, false, null, null, false, 0L, this);
    }
}
