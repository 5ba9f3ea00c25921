package unnamed

/**
 * An episode strip's preview key handler: a key pressed while focus is in the list stops the
 * strip's own scrolling (the user moves it now) and marks the strip focused. It never uses the key.
 */
class KeyAction(
    private val focusInside: Supplier2, private val job: ScrollJob, private val hasFocus: MutableState2, @Suppress("unused") private val kind: Int,
) : Callback1 {
    override fun invoke(event: Any?): Any? {
        val inside = focusInside.invoke() as Boolean
        if (inside) job.cancelPending()
        hasFocus.value = inside
        return false
    }
}
