/*
 * Drives a fling along one orientation, with optional reversal, using velocities and offsets
 * packed into a Long as two float bit patterns. settle builds a one-axis velocity and hands it to
 * flingBehavior when one is present and canScroll holds, otherwise invokes the ScrollFlingBlock
 * directly. performFling runs its block through state with isFlinging set meanwhile and returns
 * the velocity left in a holder. computeFlingDistance splits a delta into parent pre-consumption,
 * local easing and parent post-consumption, notifying view-tree scroll listeners in between.
 */
package unnamed

class ScrollFlingHelper(
    var state: ProgressiveEffect,
    var flingBehavior: FlingEffect?,
    var parentScope: FlingHandler,
    var orientation: WorkerConfig,
    var reverse: Boolean,
    var layoutInfo: NestedFlingConnection,
    val owner: LayoutNode2,
    val scrollConfig: FocusedOwnerProvider,
) {

    /**
     * True only while performFling's block runs; cleared on both normal return and exception.
     */
    var isFlinging: Boolean = false
    var phase: Int = 1
    var decay: FloatEasing = IdentityEasing()
    val scrollListener: ScrollListener = ScrollListener(this)
    val snapHandler: CompletionHandler = CompletionHandler(9, this)

    suspend fun performFling(velocity: Long): Velocity {
        // Starts at the incoming velocity; the block may overwrite it, and whatever it holds
        // afterward is returned.
        val holder = LongHolder()
        holder.value = velocity
        isFlinging = true
        try {
            withDispatcher(DispatcherSet.Default, FlingScrollBlock(this, holder, velocity, null))
        } catch (e: Throwable) {
            // Reset before rethrowing so a failed or cancelled fling does not leave the flag set.
            isFlinging = false
            throw e
        }
        isFlinging = false
        return Velocity(holder.value)
    }

    fun canScroll(): Boolean {
        return state.isOpaque() || state.isDirty() || flingBehavior?.isActive() == true
    }

    suspend fun settle(velocity: Long, animate: Boolean) {
        // parentScope is declared as a non-null FlingHandler, so this returns whenever animate is
        // true.
        if (animate && parentScope is FlingHandler) return

        val horizontal = if (orientation == WorkerConfig.Horizontal) 1 else 2
        val composed = Velocity.a(velocity, 0f, 0f, horizontal)

        val performFling = ScrollFlingBlock(this, null)
        val effect = flingBehavior

        if (effect != null && canScroll()) {
            effect.applyToFling(composed, performFling)
        } else {
            performFling(composed)
        }
    }

    fun computeFlingDistance(scope: FloatEasing, velocity: Long, source: Int): Long {
        val preParent = layoutInfo.node?.parentNode()
        // Zero when there is no node or parent, so all of velocity stays available.
        val preConsumed = preParent?.mapIndex(source, velocity) ?: 0L

        val available = PackedOffset.minus(velocity, preConsumed)
        // Reversal is applied on the way in and undone on the way out: with reverse on and 10f
        // available on the main axis, scope gets -10f; if it returns -4f, consumed is 4f.
        val consumed = applyReverseLong(
            composeVelocity(
                scope.ease(
                    getMainAxisVelocity(
                        applyReverseLong(
                            if (orientation == WorkerConfig.Horizontal) {
                                PackedOffset.copy(available, 0f, 1)
                            } else {
                                PackedOffset.copy(available, 0f, 2)
                            }
                        )
                    )
                )
            )
        )

        // Notify the view tree's scroll listeners; the hidden dispatch method is looked up once and cached
        if (owner.isAttached) {
            val viewTreeObserver = (NodeUtils.requireOwnerView(owner) as OwnerView).viewTreeObserver
            // Any failure to find or invoke the method is swallowed, so the distance is returned
            // either way.
            try {
                if (OwnerView.dispatchOnScrollChangedMethod == null) {
                    val declaredMethod = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    declaredMethod.isAccessible = true
                    OwnerView.dispatchOnScrollChangedMethod = declaredMethod
                }
                val method = OwnerView.dispatchOnScrollChangedMethod
                method?.invoke(viewTreeObserver)
            } catch (ignored: Exception) {
            }
        }

        val remaining = PackedOffset.minus(available, consumed)
        val postParent = layoutInfo.node?.parentNode()
        val postConsumed = postParent?.mapRange(source, consumed, remaining) ?: 0L

        // Total is pre plus local plus post: 2, 5 and 1 on the main axis give 8.
        return PackedOffset.plus(PackedOffset.plus(preConsumed, consumed), postConsumed)
    }

    fun applyReverse(f: Float): Float {
        return if (reverse) f * -1f else f
    }

    fun applyReverseLong(l: Long): Long {
        return if (reverse) PackedOffset.times(l, -1f) else l
    }

    suspend fun withDispatcher(dispatcher: DispatcherSet, block: suspend FloatEasing.() -> Unit) {
        state.computeEffect(dispatcher, ScrollScopeBlock(this, block, null, 27))
    }

    /**
     * composeVelocity puts the horizontal float in the high 32 bits and the vertical one in the
     * low 32 bits.
     */
    fun getMainAxisVelocity(l: Long): Float {
        return if (orientation == WorkerConfig.Horizontal) {
            java.lang.Float.intBitsToFloat((l shr 32).toInt())
        } else {
            java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())
        }
    }

    fun composeVelocity(f: Float): Long {
        // Also maps -0f to 0L, which the bit packing would not.
        if (f == 0f) return 0L
        return if (orientation == WorkerConfig.Horizontal) {
            java.lang.Float.floatToRawIntBits(f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
        } else {
            java.lang.Float.floatToRawIntBits(0f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(f).toLong() and 0xFFFFFFFFL)
        }
    }

    fun getDominantVelocity(l: Long): Float {
        val xVel = Math.abs(java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt()))
        val yVel = Math.abs(java.lang.Float.intBitsToFloat((l shr 32).toInt()))
        // The angle is at least π/4 when the low half's magnitude is at least the high half's. The
        // signed low half is returned only for Vertical, otherwise the high half only for
        // Horizontal, and 0f in the mismatched cases. With low 3 and high 1, Vertical gives 3 and
        // Horizontal gives 0.
        val angle = Math.atan2(xVel.toDouble(), yVel.toDouble()).toFloat()

        return if (angle >= Math.PI / 4) {
            if (orientation == WorkerConfig.Vertical) {
                java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())
            } else {
                0f
            }
        } else {
            if (orientation == WorkerConfig.Horizontal) {
                java.lang.Float.intBitsToFloat((l shr 32).toInt())
            } else {
                0f
            }
        }
    }
}
