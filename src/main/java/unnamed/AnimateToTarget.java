package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effect of the focus animations (MixedUtils.animatedAlphaOnFocus kind 0: alpha 0.25 focused, 0
 * otherwise; animatedScaleOnFocus kind 1: scale 1.1 focused, 1 otherwise): follows the focus held
 * in focusedState (the latest focused producer) and moves the animatable to its target.
 */
public final class AnimateToTarget extends sj6 implements hi2 {
    public final MutableValue focusedState;
    public final boolean reduceMotion;
    public final FloatAnimatable animatable;
    public final int kind;
    /** 0 before the body's call, 1 when it resumes after it. */
    public int step;

    public AnimateToTarget(MutableValue focusedState, boolean reduceMotion, FloatAnimatable animatable, nz0 completion, int kind) {
        super(2, completion);
        this.focusedState = focusedState;
        this.reduceMotion = reduceMotion;
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public final nz0 o(nz0 completion, Object value) {
        return new AnimateToTarget(this.focusedState, this.reduceMotion, this.animatable, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((AnimateToTarget) o((nz0) completion, scope)).q(o57.a);
    }

    @Override
    public final Object q(Object result) {
        if (this.step == 0) {
            j75.y(result);
            this.step = 1;
            float focusedValue = this.kind == 0 ? 0.25f : 1.1f;
            float restValue = this.kind == 0 ? 0.0f : 1.0f;
            Object done = FocusAnimations.follow(() -> (Boolean) ((Producer) this.focusedState.getValue()).invoke(), this.reduceMotion,
                    this.animatable, focusedValue, restValue, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            j75.y(result);
        }
        return o57.a;
    }
}
