/*
 * Turns raw float deltas into consumed amounts by calling the onDelta function. It also holds a
 * scroll scope, a ScrollMutex and three observable boolean flags that all start false. isOpaque
 * reports the scrollInProgress flag. computeEffect wraps the given block in a ComputeEffectBlock
 * and runs it through CoreUtilsKt.runInScope.
 */
package unnamed;

import kotlin.Unit;

public final class DeltaScrollController implements ProgressiveEffect {
    public final UnaryFunction onDelta;
    public final DeltaScrollScope scrollScope;
    public final ScrollMutex scrollMutex;
    public final MutableStateHolder scrollInProgress;
    public final MutableStateHolder isDragging;
    public final MutableStateHolder canScrollBackward;

    @Override // unnamed.ProgressiveEffect
    public final float transformValue(float f) {
        // The result of onDelta is cast to Number, so the function must return a numeric value for
        // every input.
        return ((Number) this.onDelta.invoke(Float.valueOf(f))).floatValue();
    }

    public DeltaScrollController(UnaryFunction onDelta) {
        this.onDelta = onDelta;
        // The scope is built with a reference to this controller.
        this.scrollScope = new DeltaScrollScope(this);
        this.scrollMutex = new ScrollMutex();
        Boolean bool = Boolean.FALSE;
        this.scrollInProgress = ComposeHelpers2.createMutableState(bool);
        this.isDragging = ComposeHelpers2.createMutableState(bool);
        this.canScrollBackward = ComposeHelpers2.createMutableState(bool);
    }

    @Override
    public final boolean isOpaque() {
        return ((Boolean) this.scrollInProgress.getValue()).booleanValue();
    }

    @Override
    public final Object computeEffect(MeasureScope2 lookaheadScope, SuspendFunction2 block,
            Continuation continuation) {
        Object coroutineScope =
                CoreUtilsKt.runInScope(
                        new ComputeEffectBlock(
                                this,
                                lookaheadScope,
                                block,
                                null,
                                18),
                        continuation);
        // A suspended marker is passed up so the caller suspends; any other result is replaced by
        // Unit.
        if (coroutineScope
                == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineScope;
        }
        return Unit.INSTANCE;
    }
}
