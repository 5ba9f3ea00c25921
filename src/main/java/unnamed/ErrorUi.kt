package unnamed

/** How the detail screen shows a section's load error: its message and a row with a retry action. */
object ErrorUi {
    @JvmStatic
    fun message(error: LoadError, composer: bj2): String {
        val text = error.toString()
        return if (text.isBlank()) LocalizedStrings.stringResource("\u672a\u77e5\u9519\u8bef", "Unknown error", composer) else text
    }

    /** The message and, under it, the retry action (focusable; focusModifier names it for focus keys). */
    @JvmStatic
    fun ErrorRow(message: String, retryLabel: String, onRetry: rh2, modifier: t34, focusModifier: t34, composer: bj2, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1402517871)
        SheetHost.column({ inner, _ ->
            SheetHost.text(message, inner as Composer)
            SheetHost.action(retryLabel, onRetry, inner)
            kotlin.Unit
        }, composer)
        composer.endReplaceGroup()
    }
}
