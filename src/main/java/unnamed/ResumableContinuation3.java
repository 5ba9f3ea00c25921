/*
 * Holds the saved locals of a suspended getChart call on TmdbRecommendationSource; q stores the
 * value it resumes with, sets the sign bit of flags, and calls getChart again with null and zero
 * arguments and itself as the continuation.
 */
package unnamed;

import java.util.LinkedHashMap;

// Continuation state for a suspended getChart call.
public final class ResumableContinuation3 extends oz0 {
    public LinkedHashMap cache;
    public String key;
    public TmdbRecommendationSource owner;
    public Object state;
    public int index;
    public int count;
    public int limit;
    public long timestamp;
    public Object result;
    public int flags;
    public final TmdbRecommendationSource parentMachine;

    public ResumableContinuation3(TmdbRecommendationSource owner, oz0 completion) {
        super(completion);
        parentMachine = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return parentMachine.getChart(null, null, 0, this);
    }
}
