package unnamed

import android.view.KeyEvent

/**
 * The content of AppUtils2.kt's componentLogsDialog: the component's name and status, its actions
 * and its log. Actions: show the new lines that wait (pending) while the log is scrolled up; pause
 * or resume (paused, the waiting lines are not offered until resumed); wrap long lines or keep
 * each to one line; expand the entries' details or show first lines only; clear the component's
 * log in the log store; close. The log scrolls by offsetPx with the D-pad's up and down keys; a
 * "top" action shows while it is scrolled down.
 */
class kr0(
    private val onClose: rh2,
    @Suppress("unused") private val actions: ComponentActions,
    private val componentId: String,
    private val paused: d94,
    @Suppress("unused") private val scope: g11,
    @Suppress("unused") private val focusRegistry: FocusRegistry,
    private val expanded: d94,
    private val pending: d94,
    @Suppress("unused") private val logs: nd6,
    private val displayed: d94,
    private val registry: ComponentManager,
    private val listState: aw5,
    private val component: Component?,
    @Suppress("unused") private val statuses: nd6,
    @Suppress("unused") private val focusEnabled: nd6,
    private val onAction: rh2,
    private val scroller: m27,
    private val offsetPx: Float,
    private val visibleLogs: List<*>,
    private val wrap: d94,
    private val logText: String,
    private val scrolledDown: nd6,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val styles = composer.consume(CacheHolder.cache) as ThemeTextStyles
        val name = component?.name ?: componentId
        RowComponents.text(name + " \u00b7 " + LocalizedStrings.stringResource("\u65e5\u5fd7", "Logs", composer), styles.titleMedium, 1, composer)
        if (component != null) {
            RowComponents.text(component.status.name, styles.bodySmall, 1, composer)
        }
        val waiting = pending.value as List<*>?
        if (waiting != null && paused.value != true) {
            val label = LocalizedStrings.stringResource("\u663e\u793a\u65b0\u65e5\u5fd7", "Show new lines", composer)
            SheetHost.action(label + " (" + (waiting.size - (displayed.value as List<*>).size).coerceAtLeast(0) + ")", {
                displayed.value = waiting
                pending.value = null
                Unit
            }, composer)
        }
        val pausedNow = paused.value == true
        SheetHost.action(
            if (pausedNow) LocalizedStrings.stringResource("\u7ee7\u7eed", "Resume", composer) else LocalizedStrings.stringResource("\u6682\u505c", "Pause", composer),
            {
                paused.value = !pausedNow
                onAction.b()
                Unit
            },
            composer,
        )
        SheetHost.action(
            if (wrap.value == true) LocalizedStrings.stringResource("\u4e0d\u6362\u884c", "No wrap", composer) else LocalizedStrings.stringResource("\u6362\u884c", "Wrap", composer),
            {
                wrap.value = wrap.value != true
                Unit
            },
            composer,
        )
        SheetHost.action(
            if (expanded.value == true) LocalizedStrings.stringResource("\u6536\u8d77", "Collapse", composer) else LocalizedStrings.stringResource("\u5c55\u5f00", "Expand", composer),
            {
                expanded.value = expanded.value != true
                Unit
            },
            composer,
        )
        SheetHost.action(LocalizedStrings.stringResource("\u6e05\u7a7a", "Clear", composer), {
            registry.notifier.removeKey(componentId)
            Unit
        }, composer)
        if (scrolledDown.value == true) {
            SheetHost.action(LocalizedStrings.stringResource("\u56de\u5230\u9876\u90e8", "Top", composer), {
                scroller.scrollBy(-listState.value.toFloat())
                Unit
            }, composer)
        }
        SheetHost.action(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), {
            onClose.b()
            Unit
        }, composer)
        if (visibleLogs.isEmpty()) {
            RowComponents.text(LocalizedStrings.stringResource("\u6682\u65e0\u65e5\u5fd7", "No logs yet", composer), styles.bodySmall, 1, composer)
            return Unit
        }
        val text =
            if (expanded.value == true) logText
            else logText.split("\n\n").joinToString("\n") { it.substringBefore('\n') }
        val keys =
            KeyModifiers.onKeyEvent(DefaultModifier.instance) { event ->
                val key = (event as KeyEventHolder).nativeKeyEvent
                when {
                    key.action != KeyEvent.ACTION_DOWN -> false
                    key.keyCode == KeyEvent.KEYCODE_DPAD_DOWN -> scroller.scrollBy(offsetPx)
                    key.keyCode == KeyEvent.KEYCODE_DPAD_UP -> scroller.scrollBy(-offsetPx)
                    else -> false
                }
            }
        SettingsRow.column(y10.Q(keys, listState, false) as Modifier2, { inner: Any?, _: Any? ->
            RowComponents.text(text, styles.bodySmall, if (wrap.value == true) Int.MAX_VALUE else visibleLogs.size * 2, inner as Composer)
            Unit
        }, composer)
        return Unit
    }
}
