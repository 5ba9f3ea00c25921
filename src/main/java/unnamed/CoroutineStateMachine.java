/*
 * Holds the suspended state of MoviePilotSubscriptionStore.refreshIfStale. q saves the incoming
 * result, sets the top bit of label and calls refreshIfStale again with a null first argument and
 * this object.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** refreshIfStale 的协程续体 */
public final class CoroutineStateMachine extends oz0
{

    public CoroutineStateMachine(MoviePilotSubscriptionStore owner, oz0 continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result)
    {
        this.result = result;
        // The OR keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshIfStale(null, this);
    }

    public JsonObject continuation;

    public Object result;

    public int label;

    public final MoviePilotSubscriptionStore owner;
}
