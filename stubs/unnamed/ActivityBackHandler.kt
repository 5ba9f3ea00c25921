// Stands in for androidx.activity's back-press plumbing as activity-compose's BackHandler reads it (PlayerUiUtils.BackHandlerEffect):
// the owner locals (no navigation-event owner here; the back-press owner is the host's), its dispatcher, the callback it
// registers, and the effect steps it is composed of. A registered callback joins BackHandlers, which the host's back key reaches.
package unnamed

/** NavigationEventDispatcherOwner: what provides a navigation event dispatcher. */
interface NavigationDispatcherOwner {
    fun dispatcher(): Any?
}

/** OnBackPressedDispatcherOwner: what provides a back-press dispatcher. */
interface BackPressedDispatcherOwner {
    fun backDispatcher(): BackPressDispatcher
}

/** LocalNavigationEventDispatcherOwner: none is provided in this host. */
object LocalNavigationOwner {
    @JvmStatic
    fun current(composer: Composer): Any? = null
}

/** LocalOnBackPressedDispatcherOwner: the host's back-press dispatcher owner. */
object LocalBackPressedOwner {
    private val hostOwner = object : BackPressedDispatcherOwner {
        override fun backDispatcher(): BackPressDispatcher = BackPressDispatcher
    }

    @JvmStatic
    fun current(composer: Composer): Any? = hostOwner
}

/** OnBackPressedDispatcher: callbacks added here take the back key (newest enabled first) through BackHandlers. */
object BackPressDispatcher {
    /** Adds the callback; the handle removes it again. */
    @JvmStatic
    fun addCallback(callback: NavigationBackCallback): DisposeHandle {
        BackHandlers.handlers.add(callback.handler)
        return DisposeHandle { BackHandlers.handlers.remove(callback.handler) }
    }
}

/** The two dispatchers a BackHandler registers with (either may be missing). */
data class NavigationHolder(@JvmField val dispatcher: Any?, @JvmField val backDispatcher: Any?) {
    /** Adds a predictive back handler (UiUtils.BackHandler's): it joins the host's back key, newest first. */
    fun register(handler: BackCallbackBase) {
        handler.attach()
    }

    /** Removes a handler that register added. */
    fun unregister(handler: BackCallbackBase) {
        handler.detach()
    }
}

/** The back callback a BackHandler registers: enabled or not, it runs onBack on a back press. */
class NavigationBackCallback(@JvmField val info: BackHandlerInfo) {
    internal val handler = BackHandlers.Handler()

    var isEnabled: Boolean
        get() = handler.enabled
        set(value) {
            handler.enabled = value
        }

    var onBack: Function0<Any?>?
        get() = handler.onBack as Function0<Any?>?
        set(value) {
            handler.onBack = value
        }

    /** Run when a back gesture is cancelled. */
    var onCancel: Function0<Any?>? = null
}

/** A step with nothing to do (kind 21: a back gesture's cancel). */
class SimpleAction(@JvmField val kind: Int) : Supplier2 {
    override fun invoke(): Any? = Unit
}

/** The side effect that hands the callback the latest onBack (kind 11). */
class BindAction(@JvmField val kind: Int, @JvmField val callback: NavigationBackCallback, @JvmField val onBack: Supplier2) : Supplier2 {
    override fun invoke(): Any? {
        callback.onBack = onBack
        return Unit
    }
}

/** The effect that applies enabled to the callback; nothing to undo. */
class EnabledUpdater(@JvmField val callback: NavigationBackCallback, @JvmField val enabled: Boolean, @JvmField val kind: Int) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        callback.isEnabled = enabled
        return DisposeHandle { }
    }
}

/** The effect that registers the callback with the holder's back-press dispatcher (kind 6); leaving removes it. */
class RegisterAction(@JvmField val kind: Int, @JvmField val holder: NavigationHolder, @JvmField val callback: NavigationBackCallback) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        val dispatcher = holder.backDispatcher as? BackPressDispatcher ?: return DisposeHandle { }
        return dispatcher.addCallback(callback)
    }
}

/** DisposableEffect(key1, key2, key3, effect), as BackHandler keys its enabled update (UiHelpers.keyedEffect). */
object EffectHelpers {
    @JvmStatic
    fun rememberUpdated(key1: Any?, key2: Any?, key3: Any?, effect: Callback, composer: Composer, changed: Int) {
        UiHelpers.keyedEffect(key1, key2, key3, effect, composer, changed)
    }
}
