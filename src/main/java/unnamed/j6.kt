package unnamed

/** Restart block of AppUtils2.kt's provideEntryOwners (kind 18): reruns it with the captured arguments. */
class j6(
    private val owner: NavEntry,
    private val entry: wt5,
    private val content: bs0,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        provideEntryOwners(owner, entry, content, composer as bj2, CommonUtilsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
