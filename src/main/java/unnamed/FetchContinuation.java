/*
 * Holds the suspension state for the coroutine in BadgeRepository.f: the public fields keep its
 * locals between suspension points. invokeSuspend stores the resumed result, sets the top bit of
 * label, and calls f again with this object, passing null and false for the other arguments, so
 * that f can continue from the saved label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FetchContinuation extends ChainedContinuation2 {
    public Object input;
    public Object lastValue;
    public int label;
    public boolean isCompleted;
    public BadgePack mainState;
    public SuspendFunction2 fetchResult;
    public MutexHolder flow;
    public CacheCounter requestQueue;
    public ArrayList buffer;
    public List pendingItems;
    public final BadgeRepository owner;

    public FetchContinuation(BadgeRepository owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, false, null, this);
    }
}
