package unnamed

/**
 * Derived values of a scroll state by kind (AppUtils2.kt's componentLogsDialog): 0, whether the
 * content is scrolled away from its top; 1, whether it is at its end (where new log lines are
 * shown as they come).
 */
class jr0(
    private val state: aw5,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> state.value > 0
            1 -> state.value >= state.maxValue
            else -> throw IllegalStateException("jr0 kind $kind")
        }
}
