/*
 * Holds every argument of one lazyListContainer call so that invoking it with a composer calls
 * lazyListContainer again with the same values.
 */
package unnamed

/** Restart block of AppUtils2.kt's lazyListContainer: reruns it with the captured arguments. */
class ra3(
    private val itemProvider: dl2,
    private val modifier: t34,
    private val state: kb3,
    private val padding: cl4,
    private val arrangement: ol,
    private val alignment: ml,
    private val fling: cb1,
    private val userScrollEnabled: Boolean,
    private val overscroll: wd,
    private val content: th2,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The second invoke argument is ignored, and changed is passed on with its low bit set
        // through updateChangedFlags.
        lazyListContainer(
            itemProvider, modifier, state, padding, arrangement, alignment, fling, userScrollEnabled, overscroll, content, composer as bj2,
            CommonUtilsKt.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
