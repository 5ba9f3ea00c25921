package unnamed

/**
 * The content of AppUtils2.kt's favoriteSourcesButton's dialog: one row a source (candidates, the
 * item's keys on visible servers, in items' order), named by its server, the current one checked.
 * Choosing one tells onSelect its key and closes the dialog (resetState).
 */
class up0(
    private val candidates: List<MediaIdentity>,
    private val items: List<MediaIdentity>,
    private val focusRegistry: FocusRegistry,
    private val current: MediaIdentity?,
    private val onOpenChange: d94,
    private val scope: g11,
    private val isOpen: d94,
    private val servers: List<MediaServerResource>,
    private val onSelect: th2,
    private val focusRequester: re2,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        FocusRegistry.renderFocusSection("favorite-sources-dialog", focusRegistry, "favorite-source:" + items.indexOf(current), false,
            { _: Any?, inner: Any?, _: Any? ->
                for (key in candidates) {
                    val serverId = (key.source as? ConnectedSource)?.id
                    val name = servers.firstOrNull { it.id == serverId }?.name ?: serverId ?: key.id
                    ActionButtons.labeled(
                        name,
                        rh2 {
                            onSelect.a(key)
                            resetState(scope, isOpen, onOpenChange, focusRequester)
                            Unit
                        },
                        FocusRegistry.focusKey(DefaultModifier.instance, "favorite-source:" + items.indexOf(key), null, inner as Composer, 0, 2),
                        true,
                        key == current,
                        if (key == current) MaterialIcon.CHECKED else MaterialIcon.SERVER,
                        null,
                        inner,
                        0,
                        88,
                    )
                }
                Unit
            }, composer, 0, 0)
        return Unit
    }
}
