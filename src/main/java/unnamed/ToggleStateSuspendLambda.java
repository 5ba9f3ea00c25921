/*
 * Coroutine body that clears transient UI state held in shared flows. When visibility is false,
 * enabled is false or timeoutTime is 0, a non-null position in positionFlow is reset through
 * MediaUiUtils2.updateSeekTarget, which receives severityFlow and null. When the view is hidden or
 * disabled, selectionFlow is also set to null. o builds a fresh instance with the same captured
 * values, and l runs that instance at once.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleStateSuspendLambda extends sj6 implements hi2 {
    public final boolean $enabled;
    public final d94 $positionFlow;
    public final d94 $selectionFlow;
    public final d94 $severityFlow;
    public final long $timeoutTime;
    public final d94 $visibilityFlow;

    public ToggleStateSuspendLambda(boolean enabled, long timeoutTime, d94 visibilityFlow, d94 positionFlow, d94 severityFlow, d94 selectionFlow, nz0 completion) {
        super(2, completion);
        this.$enabled = enabled;
        this.$timeoutTime = timeoutTime;
        this.$visibilityFlow = visibilityFlow;
        this.$positionFlow = positionFlow;
        this.$severityFlow = severityFlow;
        this.$selectionFlow = selectionFlow;
    }

    @Override
    public final Object q(Object $result) {
        j75.y($result);
        if (!((Boolean) this.$visibilityFlow.getValue()).booleanValue() || !this.$enabled || this.$timeoutTime == 0) {
            if (((Long) this.$positionFlow.getValue()) != null) {
                MediaUiUtils2.updateSeekTarget(this.$positionFlow, this.$severityFlow, null);
            }
        }
        // A zero timeout clears only the position, never the selection.
        if (!((Boolean) this.$visibilityFlow.getValue()).booleanValue() || !this.$enabled) {
            this.$selectionFlow.setValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object l(Object coroutineScope, Object completion) {
        // Each invocation runs on a new instance bound to the given completion, so captured values
        // are never shared between runs.
        return ((ToggleStateSuspendLambda) o((nz0) completion, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final nz0 o(nz0 completion, Object value) {
        return new ToggleStateSuspendLambda(this.$enabled, this.$timeoutTime, this.$visibilityFlow, this.$positionFlow, this.$severityFlow, this.$selectionFlow, completion);
    }
}
