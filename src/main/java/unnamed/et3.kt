package unnamed

/**
 * Dialog descriptions by kind: 1, AppUtils2.kt's pinDialog's hint (the PIN is four digits typed with
 * the number keys), shown as a focus group of the screen's registry (focusRegistry, group
 * "pin-dialog"), which remembers the dialog's focused item while it is open.
 */
class et3(
    private val focusRegistry: FocusRegistry,
    private val kind: Int,
) : TriFunction {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        check(kind == 1) { "et3 kind $kind" }
        val composer = composerArg as Composer
        val hint = LocalizedStrings.stringResource("\u7528\u6570\u5b57\u952e\u8f93\u5165 4 \u4f4d\u6570\u5b57", "Type four digits with the number keys", composer)
        FocusRegistry.renderFocusSection("pin-dialog", focusRegistry, "pin", false, { _: Any?, inner: Any?, _: Any? ->
            val styles = (inner as Composer).consume(CacheHolder.cache) as ThemeTextStyles
            RowComponents.text(hint, styles.bodySmall, 2, inner)
            Unit
        }, composer, 0, 0)
        return Unit
    }
}
