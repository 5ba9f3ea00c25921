package unnamed

// The clicks and handlers of the detail page's action buttons (ActionButtonsContent): Play or Continue,
// Favorite, Mark played, More, the focus of the actions row and its keys. The page's model is
// PlaybackViewModel (its page holder, toggles and play target); the page's state a DetailState.

/**
 * The actions row's key handler (onPreviewKeyEvent): it consumes no key, so the D-pad moves between the
 * buttons and on to the sections above and below.
 */
class SectionKeyHandler(
    @JvmField val active: Boolean,
    @JvmField val hasNavigationError: Boolean,
    @JvmField val key: String,
    @JvmField val focusTag: String?,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = false
}

/**
 * The actions column's focus (onFocusChanged) with the page's focus targets and sheets: the page keeps
 * its own focus order here, so it records nothing.
 */
class ActionsFocusHandler(vararg val values: Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = Unit
}

/** Play's key handler (onPreviewKeyEvent) with the page's targets: it consumes no key. */
class PlayKeyHandler(vararg val values: Any?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = false
}

/**
 * What Play loads ahead with the page's request parameters (its key handler holds it): the player
 * resolves the streams when it starts (PlaybackManager), so there is nothing to fetch before.
 */
class PlayPrefetch(
    @JvmField val params: Map<*, *>?,
    @JvmField val item: MediaItem?,
    @JvmField val resolver: Season?,
    @JvmField val state: MutableValueHolder?,
) : th2 {
    override fun a(p1: Any?): Any? = Unit
}

/** Play or Continue: the page's play callback gets the model's play target (null: the page's own item). */
class DetailPlayClick(@JvmField val viewModel: PlaybackViewModel?, @JvmField val onPlay: Callback?) : rh2 {
    override fun b(): Any? {
        onPlay?.invoke(viewModel?.playTarget())
        return Unit
    }
}

/** Play's trailing content (the server the item plays from): nothing beside the label here. */
class PlayButtonContent(@JvmField val server: MediaServerResource?) : SuspendFunction2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** Favorite (kind 0) or Mark played (kind 1): the model flips the mark of the page's item (PlaybackViewModel.toggleUserData). */
class DetailUserDataToggle(
    @JvmField val viewModel: PlaybackViewModel?,
    @JvmField val state: MutableValueHolder,
    @JvmField val kind: Int,
) : rh2 {
    override fun b(): Any? {
        viewModel?.toggleUserData(state, kind)
        return Unit
    }
}

/** More: the page's overlay shows its more menu (its page key "more"). */
class MoreClick(
    @JvmField val onMore: FlagState?,
    @JvmField val moreState: MutableValueHolder,
    @JvmField val menuState: MutableValueHolder,
) : rh2 {
    override fun b(): Any? {
        menuState.value = "more"
        return Unit
    }
}
