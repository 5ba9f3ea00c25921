package unnamed

/**
 * The content of AppUtils2.kt's componentLogsDialog: the component's name and status, its actions
 * and its log. Actions: show the new lines that wait (pending) while the log is scrolled up; pause
 * or resume (paused, the waiting lines are not offered until resumed); wrap long lines or keep
 * each to one line; expand the entries' details or show first lines only; close (Back closes too).
 * A "top" action shows while it is scrolled down. The log itself is LogScreen's body: the
 * component and its icon, the log pane that the D-pad's up and down keys scroll by offsetPx, and
 * Scan to download and Clear logs, which asks before it clears the component's log in the log store.
 */
class kr0(
    private val onClose: rh2,
    @Suppress("unused") private val actions: ComponentActions,
    private val componentId: String,
    private val paused: d94,
    private val scope: g11,
    private val focusRegistry: FocusRegistry,
    private val expanded: d94,
    private val pending: d94,
    @Suppress("unused") private val logs: nd6,
    private val displayed: d94,
    private val registry: ComponentManager,
    private val listState: aw5,
    private val component: Component?,
    @Suppress("unused") private val statuses: nd6,
    private val focusEnabled: nd6,
    private val onAction: rh2,
    private val scroller: m27,
    private val offsetPx: Float,
    private val visibleLogs: List<*>,
    private val wrap: d94,
    private val logText: String,
    private val scrolledDown: nd6,
) : TriFunction {
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        // One under another over the whole screen, the log's body taking the height the actions leave.
        SheetHost.column(g86.c(DefaultModifier.instance, 1f) as Modifier2, { inner: Any?, _: Any? -> content(inner as Composer) }, composerArg as Composer)
        return Unit
    }

    private fun content(composer: Composer): Any? {
        val tracker = remembered(composer) { FlingTracker(object : ScrollHost {
            override suspend fun computeEffect(priority: DispatcherSet, block: suspend zv5.() -> Unit) = listState.scroll(priority, block)
        }) } as FlingTracker
        val shareFocused = remembered(composer) { rc5.D(false) } as d94
        val shareDialog = remembered(composer) { rc5.D(false) } as d94
        val clearDialog = remembered(composer) { rc5.D(false) } as d94
        BackHandlers.handleBack(true, Supplier2 { onClose.b(); Unit }, composer, 0, 0)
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
        }
        val expandedText =
            if (expanded.value == true) logText
            else logText.split("\n\n").joinToString("\n") { it.substringBefore('\n') }
        // Without wrapping, a line longer than the pane shows its start.
        val text = if (wrap.value == true) expandedText else expandedText.lines().joinToString("\n") { if (it.length > 120) it.take(119) + "\u2026" else it }
        // The body (LogScreen): the component and its icon, the log pane (tagged "log-content", the section's initial key)
        // scrolled by the D-pad through the tracker, the D-pad hint while focus is on, and Scan to download / Clear logs.
        val sessions = rc5.D(mapOf(componentId to registry.getRuntime(componentId)))
        LogScreen(componentId, component, sessions, expanded, Supplier2 { onAction.b(); Unit }, scope, tracker, offsetPx, listState,
            visibleLogs, focusRegistry as PersistentValueState, shareFocused, text, rc5.D(focusEnabled.value == true), shareDialog, clearDialog)
            .invoke(ComposeScope.INSTANCE, composer, 0)
        if (clearDialog.value == true) {
            val title = LocalizedStrings.stringResource("\u6e05\u9664\u65e5\u5fd7", "Clear logs", composer)
            UiComponents.showConfirmDialog(title, name, focusRegistry as CoroutineScope2, "clear-logs:$componentId",
                Supplier2 { clearDialog.value = false; Unit },
                Supplier2 {
                    clearDialog.value = false
                    registry.notifier.removeKey(componentId)
                    // Nothing shown: the emptied log shows as it comes, not as new lines waiting while the pane is scrolled.
                    displayed.value = emptyList<Any?>()
                    Unit
                },
                composer, 0)
        }
        return Unit
    }

    private fun remembered(composer: Composer, make: () -> Any): Any {
        var value = composer.rememberedValue()
        if (value === ComposerEmptyValue.EMPTY) {
            value = make()
            composer.updateRememberedValue(value)
        }
        return value!!
    }
}
