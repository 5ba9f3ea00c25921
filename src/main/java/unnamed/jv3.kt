package unnamed

/** Restart block of AppUtils2.kt's hostedEntryContent (kind 2): reruns it with the captured arguments. */
class jv3(
    private val entry: wt5,
    private val content: bs0,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        hostedEntryContent(entry, content, composer as bj2, CommonUtilsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
