package unnamed

/** Restart block of AppUtils2.kt's favoriteSourcesButton: reruns it with the captured arguments (kind 0 from the early return with too few sources, 1 from the end). */
class q62(
    private val items: List<MediaIdentity>,
    private val current: MediaIdentity?,
    private val servers: List<MediaServerResource>,
    private val focusRegistry: FocusRegistry,
    private val onSelect: th2,
    private val onOpenChange: th2,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        favoriteSourcesButton(items, current, servers, focusRegistry, onSelect, onOpenChange, composer as bj2, CommonUtilsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
