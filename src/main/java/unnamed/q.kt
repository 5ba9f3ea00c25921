package unnamed

/** Restart block of AppUtils2.kt's tagChip (kind 7): reruns it with the captured arguments and defaults. */
class q(
    private val text: String,
    private val modifier: t34?,
    private val style: aq6?,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        tagChip(text, modifier, style, composer as bj2, CommonUtilsKt.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
