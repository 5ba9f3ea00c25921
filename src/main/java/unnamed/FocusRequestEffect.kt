package unnamed

/**
 * Moves focus to the screen's focus target (a focus key, see TvSupport) when the sheets close or
 * the item changes; a pending focus job is cancelled when the effect leaves.
 */
class FocusRequestEffect(private val focusRequestJob: ValueHolder2, private val focusTarget: d94) : th2 {
    override fun a(p1: Any?): Any? {
        val target = focusTarget.value as String?
        if (target != null && TvSupport.requestFocus(target)) {
            focusTarget.value = null
        }
        return object : DisposeHandle {
            override fun dispose() {
                (focusRequestJob.value as d53?)?.g(null)
                focusRequestJob.value = null
            }
        }
    }
}
