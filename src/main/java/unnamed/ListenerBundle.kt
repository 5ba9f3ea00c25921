package unnamed

/**
 * What the home hero's label coroutine observes (ActionLabelCoroutine variant 1, as a snapshot flow's block): whether the hero
 * is selected, and the values of its focus, row and section states, read together so that a change of any is seen.
 */
class ListenerBundle(
    private val selected: Boolean,
    private val first: MutableValueHolder,
    private val second: MutableValueHolder?,
    private val third: MutableValueHolder,
    private val fourth: MutableValueHolder,
) : () -> Any? {
    override fun invoke(): Any? = listOf(selected, first.value, second?.value, third.value, fourth.value)
}
