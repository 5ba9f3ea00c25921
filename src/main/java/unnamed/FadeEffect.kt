package unnamed

import kotlinx.coroutines.CoroutineScope

/** When the hero has nothing to show while the home screen is visible and the bar does not hold the focus (its menu is not open), focus goes to the content (kind 1: fadeTimer is its requester). */
class FadeEffect(
    private val heroMissing: Boolean,
    private val visible: Boolean,
    private val fadeTimer: FadeTimer,
    completion: Any?,
    private val kind: Int,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private fun run() {
        if (heroMissing && visible) {
            fadeTimer.requestFocus()
        }
    }
}
