/*
 * Holds the state of one fling: a tracker, a scope, an enabled flag, a change listener, and the
 * currently pending job and request. resolveLayoutOffset combines the active component's packed
 * position with a request's bounding rectangle to produce a signed offset, or null when any input
 * is unusable. reset clears the pending job, cached value and request. It signals the request's
 * event bus before the request is dropped and cancels the job last.
 */
package unnamed;

import kotlin.Unit;

public final class FlingState {

    public final FlingTracker manager;

    public final CoroutineScope owner;

    public final Modifier2 onChanged;

    public SampleClock activeComponent;

    public ActiveJob pendingJob;

    public PipelineContext currentRequest;

    public Object cachedValue;

    public boolean enabled;

    public boolean hasPending;

    public ListenerHolder listenerRef;

    public FlingState(FlingTracker tracker, CoroutineScope scope, boolean isEnabled) {
        // Throws NullPointerException on a null scope before any field is assigned.
        scope.getClass();

        manager = tracker;
        owner = scope;
        enabled = isEnabled;

        // The listener is built last, so the instance it receives already has its other fields
        // assigned.
        onChanged = new FlingStateListener(this);
    }

    public final Float resolveLayoutOffset(PipelineContext owner) {
        SampleClock comp = this.activeComponent;

        if (comp != null) {
            // A disabled component counts as absent, so the method falls through to null.
            if (!comp.isEnabled()) {
                comp = null;
            }

            if (comp != null && owner.trackOutput.isAttached()) {
                FloatRectData rect = (FloatRectData) owner.format.get();

                if (rect != null) {
                    float bottom = rect.bottom;
                    float right = rect.right;
                    float top = rect.top;
                    float left = rect.left;

                    // Math.abs(x) <= Float.MAX_VALUE is false for infinities and NaN, so only
                    // rectangles with finite edges pass.
                    if (
                            (Math.abs(left) <= Float.MAX_VALUE)
                            && (Math.abs(top) <= Float.MAX_VALUE)
                            && (Math.abs(right) <= Float.MAX_VALUE)
                            && (Math.abs(bottom) <= Float.MAX_VALUE)
                    ) {
                        float width = right - left;
                        // The negated comparisons reject a negative width or height but allow
                        // zero.
                        if (!(width < 0.0F)) {
                            if (!(bottom - top < 0.0F)) {
                                // The high 32 bits of the packed position act as a count. A count
                                // of zero or less yields null.
                                int boolCount = (int) (comp.getPosition() >> 32);
                                if (boolCount > 0) {
                                    long poolStack = comp.resolveOffset(
                                            owner.trackOutput, rect.getY()
                                    );

                                    // The float stored in the high half of the resolved offset is
                                    // combined with the width and the count.
                                    float offset = owner.seekMap.interpolate(
                                            Float.intBitsToFloat((int) (poolStack >> 32)), width,
                                            (int) (comp.getPosition() >> 32)
                                    );

                                    // When seekable is set, the sign of the offset is flipped.
                                    if (owner.seekable) {
                                        offset = -offset;
                                    }

                                    Float result = offset;
                                    // An offset that became infinite or NaN is discarded, and the
                                    // method returns null.
                                    if (Math.abs(offset) <= Float.MAX_VALUE) {
                                        return result;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    public final void reset() {
        // The job is captured and its field cleared first, so all fields are already reset when
        // cancel runs at the end.
        CancellableJob activeJob = this.pendingJob;
        this.pendingJob = null;
        this.cachedValue = null;
        this.hasPending = false;

        PipelineContext request = this.currentRequest;
        if (request != null) {
            EventBus job = request.buffer;
            if (job != null) {
                // tryEmit does not suspend, so reset can run outside a coroutine. Unit serves only
                // as a signal.
                job.getEvents().tryEmit(Unit.INSTANCE);
            }
        }

        this.currentRequest = null;

        if (activeJob != null) {
            activeJob.cancel(null);
        }
    }
}
