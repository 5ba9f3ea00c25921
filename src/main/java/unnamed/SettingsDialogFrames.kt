package unnamed

import androidx.compose.runtime.Composable

// The frames and bodies of the settings dialogs MediaUiHelper shows (the merged statics rc5.h and
// tl0.w/x/y call the frames; its content lambdas call the bodies): a title over the content in a
// column, with the dialog's actions under it. A slot is a composable block of the settings
// screens, called with the column's scope.

@Suppress("UNCHECKED_CAST")
@Composable
private fun Slot(block: Any?, scope: Any? = lm0.a) {
    // A composable lambda of the app (ComposableLambdaImpl) is a function of several arities, which
    // Kotlin's Function3 check does not take: it is called as the three-argument function it is.
    if (block is TriFunction) block.invoke(scope, appComposer, 0)
    else (block as? Function3<Any?, Any?, Any?, Any?>)?.invoke(scope, appComposer, 0)
}

/** A settings dialog: its title, its content and a close action. */
@Composable
fun SettingsDialog(title: String?, onDismiss: () -> Unit, content: Any?) {
    // Back closes it as Close does (a settings page's Close is its Back), not the screen under it.
    BackHandlers.handleBack(true, { onDismiss() }, appComposer, 0, 0)
    // A dialog: the D-pad's moves stay among its entries, which scroll (a long list of options runs past the screen).
    AppColumn(SettingsItemKt.verticalScroll(FocusModifiers.dialog(DefaultModifier.instance), SettingsItemKt.rememberScrollState(appComposer), false)) {
        if (title != null) AppText(title, style = LocalAppTypography.current.titleMedium)
        Slot(content)
        AppAction(localizedString("关闭", "Close"), onDismiss)
    }
}

/** A settings panel: its content in a column, in the modifier. */
@Composable
fun SettingsPanel(modifier: androidx.compose.ui.Modifier?, content: Any?) {
    AppColumn(modifier) { Slot(content) }
}

/** A text field dialog: its title, the description, the field (label) and the actions (confirm). */
@Composable
fun SettingsFieldDialog(title: String?, onDismiss: () -> Unit, confirm: Any?, description: Any?, label: Any?) {
    BackHandlers.handleBack(true, { onDismiss() }, appComposer, 0, 0)
    // A dialog holds the D-pad while it is up (the screen under it keeps its own focus); it stands centred over the screen on the
    // sheets' surface (SheetHost.dialog), padded as ComposeHelpers4.titledDialog draws one.
    val body: @Composable () -> Unit = {
        if (title != null) AppText(title, style = LocalAppTypography.current.titleMedium)
        // The description first: it may focus its screen's item (the PIN dialog's focus group), which the fields' own group follows.
        Slot(description)
        // The fields are a focus group of the dialog's own, entered on the field tagged "pin" (the PIN dialog's).
        FocusRegistry.renderFocusSection("dialog-fields", rememberFocusHandle(), "pin", false,
            { _: Any?, inner: Any?, _: Any? -> (label as? TriFunction)?.invoke(lm0.a, inner, 0) }, appComposer, 0, 0)
        // The actions are the dialog's buttons, side by side in a row (the resources panel's password dialog: Save, Cancel).
        SectionViews.row(DefaultModifier.instance, { c: Any?, _: Any? -> (confirm as? TriFunction)?.invoke(jq5.INSTANCE, c, 0); Unit }, appComposer)
    }
    SheetHost.dialog(IconSet.padding(FocusModifiers.dialog(DefaultModifier.instance), Dimens.sheetPadding), (body as Any) as (Any?, Any?) -> Any?, appComposer)
}

/** A field's text, or its placeholder while empty, and the field's error when there is one. */
@Composable
fun SettingsFieldText(placeholder: String?, text: String?, error: String?) {
    if (text.isNullOrEmpty()) {
        AppText(placeholder ?: "", color = LocalAppColors.current.onSurfaceVariant)
    } else {
        AppText(text)
    }
    if (error != null) AppText(error, color = LocalAppColors.current.error())
}

/** The confirm and cancel actions of a text field dialog: confirming passes the text on and closes it. */
@Composable
fun SettingsFieldActions(text: () -> String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    AppAction(localizedString("确定", "OK")) {
        onConfirm(text())
        onDismiss()
    }
    AppAction(localizedString("取消", "Cancel"), onDismiss)
}

/** A line of text in the body style (a setting's value, a message), shown when there is one. */
@Composable
fun SettingsLine(text: String?) {
    if (!text.isNullOrEmpty()) AppText(text, style = LocalAppTypography.current.bodyMedium)
}

/** An action of a settings dialog. */
@Composable
fun SettingsAction(label: String, onClick: () -> Unit) {
    AppAction(label, onClick)
}
