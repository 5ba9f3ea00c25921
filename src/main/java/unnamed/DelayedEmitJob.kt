package unnamed

/**
 * Passes [amount] to the monitor's timer as the first or the second argument,
 * depending on [condition].
 */
fun interface DelayedEmitJob {
    suspend operator fun invoke()
}

/**
 * Default implementation.
 */
class DelayedEmitJobImpl(
    private val condition: Boolean,
    private val timer: Monitor,
    private val amount: Long,
) : DelayedEmitJob {
    override suspend operator fun invoke() {
        // Exactly one argument carries amount; the other is always 0L.
        if (!condition) {
            timer.timer.waitFor(0L, amount)
        } else {
            timer.timer.waitFor(amount, 0L)
        }
    }
}
