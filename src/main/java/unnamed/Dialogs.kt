package unnamed

/** The player settings' dialogs. */
object Dialogs {
    /**
     * A setting's dialog: its title over its content (called in the column's scope), with a close
     * action that runs onDismiss, as Back does; the focus stays in it. Bit 4 of defaults: no modifier.
     */
    @JvmStatic
    fun SettingDialog(title: String, onDismiss: Supplier2, modifier: Modifier2?, content: ComposableLambdaImpl, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1458253120)
        BackHandlers.handleBack(true, { onDismiss.invoke() }, composer, 0, 0)
        // A dialog on the sheets' surface, padded as a panel sheet (as ComposeHelpers4.titledDialog draws one): the D-pad
        // moves the focus only among its own controls.
        SheetHost.surfaceColumn(IconSet.padding(FocusModifiers.dialog(if ((defaults and 4) != 0 || modifier == null) DefaultModifier.instance else modifier),
            Dimens.sheetPadding), { c, _ ->
            val inner = c as Composer
            SheetHost.text(title, inner)
            content.invoke(ColumnScopeImpl.INSTANCE, inner, 0)
            SheetHost.action(LocalizedStrings.stringResource("\u5173\u95ed", "Close", inner), { onDismiss.invoke() }, inner)
            Unit
        }, composer)
        composer.endReplaceGroup()
    }

    /** SettingDialog under the name the collection and settings screens call it (a confirm dialog: title, content, close). */
    @JvmStatic
    fun ConfirmDialog(title: String, onDismiss: Supplier2, modifier: Modifier2?, content: ComposableLambdaImpl, composer: Composer, changed: Int, defaults: Int) =
        SettingDialog(title, onDismiss, modifier, content, composer, changed, defaults)
}
