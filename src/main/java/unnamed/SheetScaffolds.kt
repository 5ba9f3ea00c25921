package unnamed

/** The scaffolds of the detail screen's sheets: content centred, a sheet with a title and a header, a plain sheet. */
object SheetScaffolds {
    /** content in a column (a loading indicator or a message in the middle of its area). */
    @JvmStatic
    fun CenteredContent(modifier: t34?, alignment: Any?, content: bs0, composer: bj2, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1769040513)
        SheetHost.column({ inner, _ ->
            content.e(lm0.a, inner, 6)
            kotlin.Unit
        }, composer)
        composer.endReplaceGroup()
    }

    /**
     * A sheet with its title, its header (a composable of the composer) and, when dismissible,
     * a close action running onDismiss; then content and actions. The remaining parameters are
     * the sheet's sizes and colours, which the TV layout takes from its theme.
     */
    @JvmStatic
    fun TitledSheet(
        title: String, onDismiss: rh2, header: Any?, dismissible: Boolean, modifier: t34?, shape: Any?, colors: Any?,
        elevation: Float, padding: Any?, maxWidth: Float, maxHeight: Float, scrollable: Boolean, content: bs0, actions: bs0,
        composer: bj2, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(title.hashCode())
        SheetHost.column({ inner, _ ->
            val c = inner as Composer
            SheetHost.text(title, c)
            (header as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
            content.e(lm0.a, c, 6)
            actions.e(lm0.a, c, 6)
            if (dismissible) {
                SheetHost.action(LocalizedStrings.stringResource("\u5173\u95ed", "Close", c), onDismiss, c)
            }
            kotlin.Unit
        }, composer)
        composer.endReplaceGroup()
    }

    /** A sheet with its title and body (a composable of the composer); back runs onDismiss. */
    @JvmStatic
    fun SimpleSheet(title: String, onDismiss: rh2, modifier: t34?, body: Any, composer: bj2, changed: Int, defaults: Int) {
        composer.startReplaceGroup(title.hashCode())
        SheetHost.column({ inner, _ ->
            val c = inner as Composer
            SheetHost.text(title, c)
            (body as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(c, 0)
            kotlin.Unit
        }, composer)
        composer.endReplaceGroup()
    }
}
