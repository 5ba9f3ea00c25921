package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

// The subtitle settings' font import overlay (UiHelpers.renderFontImport; ScreenLambda kind 0 is
// its restart block): the phone assistant serves a page on the TV's address, the phone opens it
// (its QR code and its text) and sends the font files.

/**
 * The font import overlay. [picked] is the phone assistant's state (its entry url, its addresses and the chosen one, its
 * count of fonts sent), [working] whether the assistant is starting, [address] the error its start met (null: none).
 * While the assistant runs it shows the phone's url (a QR code and its text), and the other addresses to choose from
 * with [onSelectAddress]; else [onStart] starts it, handed to the local-network gate [gate] (when given) to run once
 * local network access is allowed. Done closes with [onClose]. [body] (when given) is shown under the address.
 */
@Composable
fun FontImportDialog(
    picked: StateFlow<*>,
    working: StateFlow<*>,
    address: StateFlow<*>,
    onStart: () -> Unit,
    onSelectAddress: (String) -> Unit,
    onClose: () -> Unit,
    gate: ((Any?) -> Unit)?,
    body: Any?,
) {
    val composer = appComposer
    val pickedValue = nl0.r(picked, composer, 0).value
    val state = pickedValue as? PhoneAssistantState
    val starting = nl0.r(working, composer, 0).value == true
    val error = nl0.r(address, composer, 0).value
    // A dialog over the screen that opened it: it takes the focus and holds the D-pad's moves. It stands centred over the
    // space it is drawn in on the sheets' surface (SheetHost.dialog), padded as ComposeHelpers4.titledDialog draws one.
    val dialog: @Composable () -> Unit = {
        AppText(localizedString("从手机导入字体", "Import fonts from phone"), style = LocalAppTypography.current.titleMedium)
        val url = state?.url
        if (state != null && state.enabled && url != null) {
            AppText(localizedString("用手机扫描二维码或打开此地址，选择字体文件上传", "Scan the QR code or open this address on your phone and upload font files"))
            QrCodes.qrCode(url, g86.n(200f, 200f), composer, 0)
            AppText(url, style = LocalAppTypography.current.titleSmall)
            state.addresses.orEmpty().mapNotNull { (it as? PhoneAssistantAddress)?.address }.takeIf { it.size > 1 }?.forEach { other ->
                if (other != state.selectedAddress) AppAction(other) { onSelectAddress(other) }
            }
        } else {
            AppText(
                if (starting) localizedString("正在启动手机助手…", "Starting the phone assistant…")
                else error?.toString() ?: localizedString("手机助手未运行", "The phone assistant is not running"),
                color = LocalAppColors.current.onSurfaceVariant,
            )
            AppAction(localizedString("启动", "Start")) { gate?.invoke(Supplier2 { onStart() }) ?: onStart() }
        }
        // The fonts received: the assistant's count of font imports, none before an upload.
        val count = state?.fontImports ?: 0L
        if (count > 0) {
            AppText(localizedString("已收到的字体", "Fonts received") + ": $count")
        }
        @Suppress("UNCHECKED_CAST")
        (body as? Function3<Any?, Any?, Any?, Any?>)?.invoke(lm0.a, composer, 0)
        AppAction(localizedString("完成", "Done"), onClose)
    }
    SheetHost.dialog(IconSet.padding(FocusModifiers.dialog(DefaultModifier.instance), Dimens.sheetPadding), (dialog as Any) as (Any?, Any?) -> Any?, composer)
}
