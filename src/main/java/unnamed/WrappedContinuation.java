/*
 * Resumable frame for TmdbRecommendationSource.fetch: it stores the resumed result in state, sets
 * the top bit of label, and re-enters fetch with itself.
 */
package unnamed;

public final class WrappedContinuation extends ChainedContinuation2 {
public Object state;
public int label;
public final TmdbRecommendationSource owner;
public MediaIdentity source;

public WrappedContinuation(TmdbRecommendationSource owner, Continuation completion) {
super(completion);
this.owner = owner;
}

@Override
public final Object invokeSuspend(Object result) {
this.state = result;
this.label |= 0x80000000;
return this.owner.fetch(null, this);
}
}
