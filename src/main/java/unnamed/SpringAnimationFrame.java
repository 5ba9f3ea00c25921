/*
 * Runs one frame of a spring-driven scroll toward the controller's current request, carrying state
 * between frames in the Ref holders passed to the constructor. Each invoke checks that the
 * controller still holds this frame's token and reads the request's target offset. It then
 * rescales and clamps the carried velocity, advances a FloatSpringSpec by the elapsed time divided
 * by the motion duration scale, and has the controller consume the result through computeDelta.
 * Velocity times scale and the frame time are written back to the controller, and the shared
 * stopRequested and stillAnimating flags are updated.
 */
package unnamed;

import android.view.animation.AnimationUtils;
import kotlin.Unit;

public final class SpringAnimationFrame implements Callback {
    public final FlingController controller;
    public final Object token;
    public final BooleanRef stopRequested;
    public final ObjectRef currentRequestRef;
    public final ObjectRef lastTarget;
    public final FloatRef scale;
    public final FloatRef velocity;
    public final FloatRef remainingDelta;
    public final float maxVelocityRatio;
    public final LongRef previousTime;
    public final androidx.compose.ui.MotionDurationScale durationScale;
    public final androidx.compose.animation.core.FloatSpringSpec spring;
    public final zv5 scrollScope;
    public final BooleanRef stillAnimating;

    public SpringAnimationFrame(FlingController controller, Object token, BooleanRef stopRequested, ObjectRef currentRequestRef, ObjectRef lastTarget, FloatRef scale, FloatRef velocity, FloatRef remainingDelta, float maxVelocityRatio, LongRef previousTime, androidx.compose.ui.MotionDurationScale durationScale, androidx.compose.animation.core.FloatSpringSpec spring, zv5 scrollScope, BooleanRef stillAnimating) {
        this.controller = controller;
        this.token = token;
        this.stopRequested = stopRequested;
        this.currentRequestRef = currentRequestRef;
        this.lastTarget = lastTarget;
        this.scale = scale;
        this.velocity = velocity;
        this.remainingDelta = remainingDelta;
        this.maxVelocityRatio = maxVelocityRatio;
        this.previousTime = previousTime;
        this.durationScale = durationScale;
        this.spring = spring;
        this.scrollScope = scrollScope;
        this.stillAnimating = stillAnimating;
    }

    @Override
    public final Object invoke(Object obj) {
        FlingController controller = this.controller;
        Object currentToken = controller.currentToken;
        ProgressiveEffect progressiveEffect = controller.scrollBounds;
        Object token = this.token;
        BooleanRef stopRequested = this.stopRequested;
        Unit unit = Unit.INSTANCE;
        // When the controller's token differs from this frame's token, the frame sets
        // stopRequested and returns without changing any controller state.
        if (currentToken != token) {
            stopRequested.value = true;
            return unit;
        }
        ContentHolder2 currentRequest = controller.currentRequest;
        // Stored before any other check, so the ref holds null when there is no request.
        currentRequestRef.element = currentRequest;
        Float offset;
        if (currentRequest != null) {
            offset = controller.targetOffset(currentRequest);
        } else {
            offset = null;
        }
        if (currentRequest != null && offset != null) {
            boolean isFloatRequest = currentRequest instanceof FloatAnimationRequest;
            float requestScale;
            // Float requests take their scale from startInterpolator; every other request uses 1.
            if (isFloatRequest) {
                requestScale = ((Number) ((FloatAnimationRequest) currentRequest).startInterpolator.getValue()).floatValue();
            } else {
                requestScale = 1.0F;
            }
            ObjectRef lastTarget = this.lastTarget;
            Object previousTarget = lastTarget.element;
            FloatRef scale = this.scale;
            FloatRef velocity = this.velocity;
            // Rescale the carried velocity when the target or its scale changes
            if (previousTarget != currentRequest || scale.value != requestScale) {
                // Converts the carried velocity to the new scale while keeping the product:
                // velocity 100 at scale 1 becomes 50 at scale 2. A new scale of 0 resets the
                // velocity to 0 instead of dividing by zero.
                float scaledVelocity = velocity.value * scale.value;
                velocity.value = requestScale == 0.0F ? 0.0F : scaledVelocity / requestScale;
                scale.value = requestScale;
                float currentVelocity = velocity.value;
                // A velocity whose sign is opposite to the offset is dropped.
                if (offset * currentVelocity < 0.0F) {
                    velocity.value = 0.0F;
                }
            }
            Object target = lastTarget.element;
            FloatRef remainingDelta = this.remainingDelta;
            // A new target resets remainingDelta to its full offset; for the same target,
            // remainingDelta is resynced only when it has drifted by more than 1.0 from the
            // offset.
            if (target != currentRequest) {
                lastTarget.element = currentRequest;
                remainingDelta.value = offset;
            } else if (Math.abs(offset.floatValue() - remainingDelta.value) > 1.0F) {
                remainingDelta.value = offset;
            }
            float currentVelocity = velocity.value;
            // When moving toward the target, speed is capped at maxVelocityRatio times the
            // remaining distance: ratio 10, delta 20 and velocity 500 give 200.
            if (remainingDelta.value * currentVelocity > 0.0F) {
                float absVelocity = Math.abs(currentVelocity);
                float absDelta = Math.abs(remainingDelta.value);
                float maxVelocityRatio = this.maxVelocityRatio;
                if (absVelocity > absDelta * maxVelocityRatio) {
                    velocity.value = maxVelocityRatio * remainingDelta.value;
                }
            }
            long now = AnimationUtils.currentAnimationTimeMillis();
            LongRef previousTime = this.previousTime;
            long elapsed = now - previousTime.value;
            // A clock reading earlier than the last frame counts as zero elapsed time.
            if (elapsed < 0L) {
                elapsed = 0L;
            }
            previousTime.value = now;
            androidx.compose.ui.MotionDurationScale durationScale = this.durationScale;
            float scaleFactor;
            if (durationScale != null) {
                scaleFactor = durationScale.getScaleFactor();
            } else {
                scaleFactor = 1.0F;
            }
            float targetPos;
            // A zero scale factor jumps straight to the remaining delta with no velocity, avoiding
            // the division below.
            if (scaleFactor == 0.0F) {
                velocity.value = 0.0F;
                targetPos = remainingDelta.value;
            } else {
                float start = -remainingDelta.value;
                float startVelocity = velocity.value;
                androidx.compose.animation.core.FloatSpringSpec spring = this.spring;
                // Milliseconds become nanoseconds divided by the scale factor: 16 ms at scale 2
                // gives 8,000,000 ns.
                long playTimeNanos = (long) (elapsed * 1000000L / scaleFactor);
                // The spring runs from -remainingDelta toward 0, so remaining plus position is
                // this frame's step: remaining 100 and position -70 give targetPos 30.
                float position = spring.getValueFromNanos(playTimeNanos, start, 0.0F, startVelocity);
                velocity.value = spring.getVelocityFromNanos(playTimeNanos, -remainingDelta.value, 0.0F, velocity.value);
                targetPos = remainingDelta.value + position;
            }
            zv5 scrollScope = this.scrollScope;
            boolean reachedEnd = false;
            float consumed = controller.computeDelta(scrollScope, currentRequest, targetPos, false);
            remainingDelta.value -= consumed;
            // If computeDelta switched the request, velocity and time are saved and the flags are
            // left as they were.
            if (controller.currentRequest != currentRequest) {
                controller.velocity = velocity.value * scale.value;
                controller.lastFrameTime = now;
                return unit;
            }
            boolean moving;
            // Not moving when at most 0.5 of targetPos was left unconsumed, unless a KeyedState
            // request with animatedOffset 0 pushes positive while scrollBounds is not ready, or
            // negative while it is not dirty.
            if (!(Math.abs(targetPos - consumed) > 0.5F)
                    && (!(currentRequest instanceof KeyedState) || controller.animatedOffset.getFloatValue() != 0.0F || (!(targetPos > 0.0F) || progressiveEffect.isReady()) && (!(targetPos < 0.0F) || progressiveEffect.isDirty()))) {
                moving = false;
            } else {
                moving = true;
            }
            stillAnimating.value = moving;
            stopRequested.value = moving;
            // Settles only when not moving, the remaining distance is within 0.5 and the speed is
            // at most 60.
            if (!moving && Math.abs(remainingDelta.value) <= 0.5F && Math.abs(velocity.value) <= 60.0F) {
                FloatAnimationRequest floatRequest;
                // reachedEnd holds for non-float requests, or for float requests whose duration
                // minus progress is within 1 of the remainder. Float requests get this final
                // computeDelta call even with zero leftover.
                if (!isFloatRequest || Math.abs((floatRequest = (FloatAnimationRequest) currentRequest).duration - floatRequest.progress - remainingDelta.value) <= 1.0F) {
                    reachedEnd = true;
                }
                float leftover = remainingDelta.value;
                if (leftover != 0.0F || isFloatRequest) {
                    remainingDelta.value = leftover - controller.computeDelta(scrollScope, currentRequest, leftover, reachedEnd);
                }
                if (controller.currentRequest != currentRequest) {
                    controller.velocity = velocity.value * scale.value;
                    controller.lastFrameTime = now;
                    return unit;
                }
                stopRequested.value = true;
            }
            // When stopRequested is set, the controller's stored velocity is 0.
            controller.velocity = stopRequested.value ? 0.0F : velocity.value * scale.value;
            controller.lastFrameTime = now;
            return unit;
        }
        // Reached when there is no request or no offset: the frame stops and zeroes the velocity
        // but leaves lastFrameTime unchanged.
        stopRequested.value = true;
        controller.velocity = 0.0F;
        return unit;
    }
}
