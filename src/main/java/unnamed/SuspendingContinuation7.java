/*
 * Continuation for ExoPlaybackEngine.playPreloadedNext. On resume it stores the result, sets the
 * sign bit of label, and calls playPreloadedNext again with itself, so that call picks up the
 * stored state.
 */
package unnamed;

public final class SuspendingContinuation7 extends ChainedContinuation2 {
	public final ExoPlaybackEngine owner;
	public int label;
	public Object result;
	public BoolRef callback;

	public SuspendingContinuation7(ExoPlaybackEngine exoPlaybackEngine, ChainedContinuation2 continuation2) {
		super(continuation2);
		this.owner = exoPlaybackEngine;
	}

	@Override
	public final Object resumeWith(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;

		return this.owner.playPreloadedNext(null, this);
	}
}
