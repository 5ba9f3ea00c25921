/*
 * Drives scroll animations for a scrollable and keeps an extra animated offset that can absorb
 * scroll up to maxOffset. Two kinds of request share one slot, currentRequest: keyed requests,
 * whose target is recomputed from layout on every call, and plain distance requests; a newer
 * request completes the older one's job with false. The first request launches one coroutine that
 * runs a spring toward targetOffset frame by frame, and later requests only wake it through
 * pendingSignal. currentToken ties that coroutine to the controller, and reset or the end of a run
 * clears the token, job and request together.
 */
package unnamed

import android.view.animation.AnimationUtils
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class FlingController(
    @JvmField val scrollBounds: ProgressiveEffect,
    val coroutineScope: CoroutineScope,
    var enabled: Boolean,
) {
    /**
     * Read only by targetOffset for keyed requests; a null value or one whose isEnabled is false
     * gives those requests no target.
     */
    @JvmField var layoutCoordinates: SampleClock? = null
    /**
     * Job of the running animation loop, set only if its token is still current once launch
     * returns.
     */
    var runningJob: Job? = null
    /**
     * Identity of the running loop: null means no loop runs, and a loop stops as soon as this no
     * longer holds its own token.
     */
    @JvmField var currentToken: Any? = null
    /**
     * The single active request; replacing it must complete the old request's job so its awaiting
     * caller resumes.
     */
    @JvmField var currentRequest: ContentHolder2? = null
    /**
     * Set while an idle loop waits for a new request; completing it ends that wait early.
     */
    var pendingSignal: CompletableDeferred<Unit>? = null
    /**
     * When greater than zero, scroll can be taken into animatedOffset within bounds derived from
     * this value.
     */
    @JvmField var maxOffset = 0f
    /**
     * velocity and lastFrameTime are read when a run starts, to carry a recent velocity into the
     * new spring.
     */
    @JvmField var velocity = 0f
    @JvmField var lastFrameTime = 0L
    /**
     * Observable state, so readers of floatValue see each change made through setOffset.
     */
    @JvmField val animatedOffset = mutableFloatStateOf(0f)
    /**
     * Holds one Dp and the Modifier built for it, so flowFor returns the same instance while the
     * Dp stays the same.
     */
    var cachedFlow: Pair<Dp, Modifier>? = null
    val offsetFlow: Modifier =
        ViewportElement(this)

    /**
     * Suspends until the keyed request completes: true once its target is within 0.5 of zero or it
     * settles, false if it is replaced, reset or its run ends.
     */
    suspend fun requestScroll(
        key: Any,
        block: Supplier2,
        owner: ItemArrangement,
    ) {
        if (!enabled) return

        val existing = currentRequest
        // An active distance request takes priority, so a keyed request returns at once without
        // waiting.
        if (existing is FloatAnimationRequest) return

        val existingKeyed = existing as? KeyedState
        // A request with the same key is updated in place, so its job and any callers already
        // waiting on it stay valid.
        val request = if (existingKeyed?.key == key) {
            existingKeyed.block = block
            existingKeyed.owner = owner
            existingKeyed
        } else {
            KeyedState(key, block, owner).also { currentRequest = it }
        }
        val completion = request.job

        if (existingKeyed !== request) {
            existingKeyed?.job?.complete(false)
        }
        // Guards against currentRequest having changed while the old job was completed.
        if (currentRequest !== request) {
            completion.complete(false)
            return
        }

        val offset = targetOffset(request)
        // For example, a target of 0.3 on a new key completes true at once, but the same 0.3 on a
        // reused key while a loop runs keeps animating. A NaN target fails the 0.5 comparison and
        // counts as needing animation.
        val shouldAnimate = offset != null
            && (!(abs(offset) <= 0.5f) || (existingKeyed === request && currentToken != null))

        if (!shouldAnimate) {
            if (currentRequest === request) currentRequest = null
            completion.complete(true)
        } else if (currentToken == null) {
            launchAnimation()
        } else {
            pendingSignal?.complete(Unit)
        }

        completion.await()
    }

    /**
     * Scrolls by distance and suspends until the request ends, returning true when the loop
     * settles it and false if it is disabled, replaced or cancelled.
     */
    suspend fun animateOffset(
        distance: Float,
        fallback: Boolean = true,
        holder: () -> Any? = { 1f },
        bucket: (Float) -> Unit = {},
        interpolator: ii2 = DefaultEasing,
    ): Boolean {
        coroutineContext.ensureActive()
        if (!enabled) return false
        // abs of an infinite value exceeds Float.MAX_VALUE and NaN fails the comparison, so both
        // throw here.
        require(abs(distance) <= Float.MAX_VALUE)

        val request = FloatAnimationRequest(distance, fallback, holder, interpolator, { bucket(it as Float) })
        val previous = currentRequest
        // Unlike a keyed request, this one always takes the slot, even from an active keyed
        // request.
        currentRequest = request
        previous?.job?.complete(false)

        if (currentRequest === request) {
            if (currentToken == null) {
                launchAnimation()
            } else {
                pendingSignal?.complete(Unit)
            }
        }

        try {
            return request.job.await()
        } finally {
            // If the caller is cancelled while still current, the slot is freed so the loop does
            // not keep animating for nobody.
            if (currentRequest === request) {
                currentRequest = null
                request.job.complete(false)
            }
        }
    }

    /**
     * Cancels only a distance request; a keyed request is left running.
     */
    fun cancelPending() {
        val request = currentRequest as? FloatAnimationRequest ?: return
        currentRequest = null
        request.job.complete(false)
    }

    /**
     * Adds whatever scope.a returns for the negated offset, then snaps anything within 0.5 of zero
     * to exactly zero.
     */
    fun settleOffset(scope: zv5) {
        val remaining = -animatedOffset.floatValue
        if (abs(remaining) > 0.5f) {
            setOffset(animatedOffset.floatValue + scope.a(remaining))
        }
        if (abs(animatedOffset.floatValue) <= 0.5f) {
            setOffset(0f)
        }
    }

    /**
     * Turns one frame's scroll difference into the amount applied, choosing by request type
     * whether animatedOffset absorbs it first.
     */
    fun computeDelta(
        scope: zv5,
        request: ContentHolder2,
        difference: Float,
        fallback: Boolean,
    ): Float {
        return when (request) {
            is KeyedState -> {
                if (maxOffset > 0f) {
                    applyBoundedDelta(scope, difference)
                } else {
                    scope.a(difference)
                }
            }

            else -> {
                request as FloatAnimationRequest
                val interpolator = request.endInterpolator
                val progressListener = request.listener
                val targetValue = request.duration

                // The bounded path is chosen only for the DefaultEasing instance itself, compared
                // by identity, and a request whose reverse is true.
                if (maxOffset > 0f && interpolator === DefaultEasing && request.reverse) {
                    val delta = applyBoundedDelta(scope, difference)
                    request.progress += delta
                    val predictedRemainingRaw = targetValue - request.progress - animatedOffset.floatValue
                    val boundedRemaining = ProgressBounds(scrollBounds, predictedRemainingRaw)
                    val predictedRemaining = abs(animatedOffset.floatValue + boundedRemaining)
                    val travelled = abs(request.progress)
                    var progress = 1f
                    // Here progress is travelled over travelled plus predicted remaining;
                    // travelled 30 and remaining 70 give 0.3. With fallback true it stays 1.
                    if (!fallback) {
                        val totalRange = predictedRemaining + travelled
                        if (totalRange != 0f) {
                            progress = (travelled / totalRange).coerceIn(0f, 1f)
                        }
                    }
                    progressListener(progress)
                    return delta
                }
                request as FloatAnimationRequest

                // Any leftover animated offset is pushed back through scope.a before this frame's
                // delta is applied.
                if (animatedOffset.floatValue != 0f) {
                    setOffset(animatedOffset.floatValue + scope.a(-animatedOffset.floatValue))
                }

                // With progress 50, difference 30 and duration 200, this gives (50 + 30) / 200 =
                // 0.4.
                val progress = if (fallback || targetValue == 0f) {
                    1f
                } else {
                    ((request.progress + difference) / targetValue).coerceIn(0f, 1f)
                }
                // The interpolator decides how much of the difference is applied; progress then
                // accumulates that amount, not the raw difference.
                val delta = interpolator(scope, difference, progress) as Float
                request.progress += delta
                progressListener(progress)
                delta
            }
        }
    }

    /**
     * Lets animatedOffset take the difference first and reports all of it consumed unless the
     * offset leaves its bounds. For example, with offset 0 and difference 10 the offset becomes
     * -10 and, if that lies within the bounds, 10 is returned without scrolling.
     */
    private fun applyBoundedDelta(
        scope: zv5,
        difference: Float,
    ): Float {
        if (difference == 0f) return 0f

        val lowerBound = when {
            difference > 0f -> ProgressBounds(
                scrollBounds,
                maxOffset,
            )
            else -> maxOffset
        }
        val upperBound = when {
            difference < 0f -> -ProgressBounds(
                scrollBounds,
                -maxOffset,
            )
            else -> maxOffset
        }

        var nextOffset = animatedOffset.floatValue - difference
        var consumed = difference
        if (nextOffset < -lowerBound || nextOffset > upperBound) {
            // Out of bounds, the excess is passed to scope.a and whatever it returns moves the
            // offset back.
            nextOffset += scope.a(-nextOffset)
            when {
                // If the offset crosses zero, it is clamped to 0. The crossed part is taken off
                // consumed unless scrollBounds.isReady() or isDirty() is true for that direction.
                difference > 0f && nextOffset < 0f -> {
                    if (!scrollBounds.isReady()) {
                        consumed += nextOffset
                    }
                    nextOffset = 0f
                }
                difference < 0f && nextOffset > 0f -> {
                    if (!scrollBounds.isDirty()) {
                        consumed += nextOffset
                    }
                    nextOffset = 0f
                }
            }
        }

        setOffset(nextOffset)
        return consumed
    }

    /**
     * Only one Dp is cached, so alternating between two values rebuilds the Modifier on each call.
     */
    fun flowFor(orientation: Dp): Modifier {
        val signature = cachedFlow?.takeIf { it.first == orientation }?.second
        if (signature != null) return signature

        val flow = Modifier.then(ViewportElement(this))
            .then(ViewportDpElement(this, orientation.value))
        cachedFlow = Pair(orientation, flow)
        return flow
    }

    /**
     * Returns how far the loop still has to go for a request, including the current animated
     * offset, or null when no target can be computed.
     */
    fun targetOffset(request: ContentHolder2): Float? {
        return when (request) {
            is FloatAnimationRequest -> {
                val fallback = request.reverse
                val targetValue = request.duration

                if (maxOffset > 0f && request.endInterpolator === DefaultEasing && fallback) {
                    val bounded = ProgressBounds(
                        scrollBounds,
                        targetValue - request.progress - animatedOffset.floatValue,
                    )
                    animatedOffset.floatValue + bounded
                } else {
                    val remaining = targetValue - request.progress
                    // Only requests whose reverse is true have the remaining distance passed
                    // through ProgressBounds.
                    if (fallback) ProgressBounds(scrollBounds, remaining) else remaining
                }
            }

            else -> {
                request as KeyedState
                // Coordinates count only when they are attached (isEnabled). Otherwise, or when block
                // returns null, the target is null.
                val attached = layoutCoordinates?.takeIf { it.isEnabled() }
                val metadata = request.block.invoke() as GroupFocusBounds?
                val delta = if (attached != null && metadata != null) {
                    val bounds = metadata.bounds
                    val node = metadata.coordinates
                    if (node.isAttached()) {
                        // The low 32 bits of the result are read below as the bits of a Float, and
                        // the position is truncated to a whole number before calculate sees it.
                        val resolvedOffset = attached.resolveOffset(node, bounds.getY())
                        ProgressBounds(
                            scrollBounds,
                            request.owner.calculate(
                                Float.fromBits(resolvedOffset.toInt()),
                                bounds.bottom - bounds.top,
                                attached.getPosition().toInt().toFloat(),
                            ),
                        )
                    } else null
                } else null

                delta?.let { animatedOffset.floatValue + it }
            }
        }
    }

    /**
     * Returns a fraction in [0, 1], or 1 when distance is not positive or no case below applies.
     */
    fun computeFraction(state: pd3, distance: Float): Float {
        if (!(distance <= 0f)) {
            val firstLayout = state.j().l.firstOrNull()
            if (firstLayout == null) {
                if (state.h() <= 0) {
                    // This case applies only when state.j().l is empty and state.h() is at most
                    // zero.
                    return (state.i() / distance).coerceIn(0f, 1f)
                }
            } else if (firstLayout.index <= 0) {
                // For example, a first item at offset -30 with no animated offset and distance 100
                // gives 0.3.
                return ((-firstLayout.offset - animatedOffset.floatValue) / distance).coerceIn(0f, 1f)
            }
        }
        return 1f
    }

    /**
     * Fields are cleared before the job is cancelled, so the job's finally block sees a different
     * token and skips its own cleanup.
     */
    fun reset() {
        val activeJob = runningJob
        val activeRequest = currentRequest
        val pendingSignal = pendingSignal

        if (activeJob == null) {
            // The offset is zeroed only when no loop is running.
            setOffset(0f)
        }
        runningJob = null
        currentToken = null
        currentRequest = null
        this.pendingSignal = null
        pendingSignal?.cancel()
        activeJob?.cancel()
        activeRequest?.job?.complete(false)
    }

    /**
     * A fresh token marks this run; any older loop sees the mismatch and stops.
     */
    fun launchAnimation() {
        val token = Any()
        currentToken = token
        // UNDISPATCHED runs the body at once until it first suspends, so it may already have
        // finished and cleared the token before launch returns, hence the check below.
        val job = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Runs the loop on the scrollable's own scroll; a run that ends leaves no token, job or
            // request behind, and the request left completes false.
            try {
                animateFling(zv5 { scrollBounds.transformValue(it) }, token, FloatSpringSpec())
            } finally {
                if (currentToken === token) {
                    currentToken = null
                    runningJob = null
                    val left = currentRequest
                    currentRequest = null
                    left?.job?.complete(false)
                }
            }
        }
        if (currentToken === token) {
            runningJob = job
        }
    }

    /**
     * Runs frames until the token changes or no request with a target is left, settling each
     * request with true once its spring reaches the target.
     */
    suspend fun animateFling(
        easing: zv5,
        token: Any,
        fling: FloatSpringSpec,
    ) {
        val startTime = LongRef()
        // The refs below are shared with each frame's SpringAnimationFrame, which reads and
        // updates them across frames.
        startTime.value = AnimationUtils.currentAnimationTimeMillis()
        val frameState = ObjectRef()
        val pendingTarget = FloatRef()
        val currentVelocity = FloatRef()
        // The last velocity is only carried over if it was recorded within the last 300 ms.
        currentVelocity.value =
            if (AnimationUtils.currentAnimationTimeMillis() - lastFrameTime <= 300L) velocity else 0f
        val frameScale = FloatRef()
        frameScale.value = 1f
        // For example, a stiffness of 400 gives 20.
        val normalizedVelocity = sqrt(fling.stiffness)
        val motionScale = coroutineContext[v63.o]

        while (currentToken === token) {
            // These flags are new for each frame, so every check below reads only what that frame
            // reported.
            val reachedTarget = BooleanRef()
            val interrupted = BooleanRef()
            val settledRequest = ObjectRef()
            val animation = SpringAnimationFrame(
                this,
                token,
                reachedTarget,
                settledRequest,
                frameState,
                frameScale,
                currentVelocity,
                pendingTarget,
                normalizedVelocity,
                startTime,
                motionScale,
                fling,
                easing,
                interrupted,
            )
            FrameClocks.clockOf(coroutineContext).awaitFrame(animation)

            if (currentToken !== token) return
            val pending = currentRequest ?: return
            val nextOffset = targetOffset(pending) ?: return

            // The result counts only if the request that settled in this frame is still the
            // current one.
            if (reachedTarget.value && currentRequest === settledRequest.element) {
                // A target still more than 1 away, reached without interruption, becomes the next
                // spring target instead of completing the request.
                if (!interrupted.value && !(abs(nextOffset) <= 1f)) {
                    pendingTarget.value = nextOffset
                } else {
                    val settled = settledRequest.element as ContentHolder2?
                    if (currentRequest === settled) {
                        currentRequest = null
                    }
                    settled?.job?.complete(true)
                    // A missing element counts as a scale of 1; a scaleFactor of exactly 0 counts
                    // as animations disabled.
                    val animationsDisabled = (motionScale?.scaleFactor ?: 1f) == 0f

                    if (maxOffset > 0f && abs(animatedOffset.floatValue) > 0.5f &&
                        !interrupted.value && !animationsDisabled
                    ) {
                        // Give a new request up to 220 ms to arrive before settling the offset.
                        val signal = CompletableDeferred<Unit>()
                        pendingSignal = signal
                        val resumed = try {
                            withTimeoutOrNull(220L) { signal.await() }
                        } finally {
                            if (pendingSignal === signal) {
                                pendingSignal = null
                            }
                        }
                        if (currentToken !== token) return
                        // A timeout with no new request settles the offset on the next frame, and
                        // the loop ends unless a request arrived meanwhile.
                        if (resumed == null && currentRequest == null) {
                            FrameClocks.clockOf(coroutineContext).awaitFrame { if (currentToken === token) settleOffset(easing) }
                            if (currentToken !== token || currentRequest == null) return
                        }
                    } else {
                        if (maxOffset > 0f && abs(animatedOffset.floatValue) > 0.5f) {
                            settleOffset(easing)
                        }
                        if (currentRequest == null || currentToken !== token) return
                    }

                    // A new request is animated from rest: frame state and velocity are cleared
                    // and the clock restarts.
                    frameState.element = null
                    currentVelocity.value = 0f
                    startTime.value = AnimationUtils.currentAnimationTimeMillis()
                }
            }
        }
    }

    /**
     * All writes to animatedOffset in this class go through here.
     */
    fun setOffset(f: Float) {
        animatedOffset.floatValue = f
    }

    companion object {
        /**
         * Passes the delta to scope.a and ignores progress; computeDelta and targetOffset compare
         * against this exact instance.
         */
        @JvmField val DefaultEasing: ii2 = ii2 { scope, delta, _ -> (scope as zv5).a(delta as Float) }
    }
}
