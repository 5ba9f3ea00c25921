package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

// The subtitle settings' font import overlay (UiHelpers.renderFontImport; ScreenLambda kind 0 is
// its restart block): the phone assistant serves a page on the TV's address, the phone opens it
// (its QR code and its text) and sends the font files.

/**
 * The font import overlay. [picked] is the phone assistant's state (its count of fonts sent), [working] whether the
 * assistant runs, [address] the address to open on the phone (one, or a list to choose from with
 * [onSelectAddress]). [onStart] (re)starts the assistant; Done hands the picked fonts to [onResult]
 * (when given) and closes with [onClose]. [body] (when given) is shown under the address.
 */
@Composable
fun FontImportDialog(
    picked: StateFlow<*>,
    working: StateFlow<*>,
    address: StateFlow<*>,
    onStart: () -> Unit,
    onSelectAddress: (String) -> Unit,
    onClose: () -> Unit,
    onResult: ((Any?) -> Unit)?,
    body: Any?,
) {
    val composer = appComposer
    val pickedValue = nl0.r(picked, composer, 0).value
    val running = nl0.r(working, composer, 0).value == true
    val addressValue = nl0.r(address, composer, 0).value
    AppColumn {
        AppText(localizedString("从手机导入字体", "Import fonts from phone"), style = LocalAppTypography.current.titleMedium)
        val shown = (addressValue as? Collection<*>)?.firstOrNull() ?: addressValue
        if (running && shown != null) {
            AppText(localizedString("用手机扫描二维码或打开此地址，选择字体文件上传", "Scan the QR code or open this address on your phone and upload font files"))
            QrCodes.qrCode(shown.toString(), g86.n(200f, 200f), composer, 0)
            AppText(shown.toString(), style = LocalAppTypography.current.titleSmall)
            (addressValue as? Collection<*>)?.takeIf { it.size > 1 }?.forEach { other ->
                AppAction(other.toString()) { onSelectAddress(other.toString()) }
            }
        } else {
            AppText(localizedString("手机助手未运行", "The phone assistant is not running"), color = LocalAppColors.current.onSurfaceVariant)
            AppAction(localizedString("启动", "Start"), onStart)
        }
        // The fonts received: the assistant's count of font imports, none before an upload.
        val count = (pickedValue as? PhoneAssistantState)?.fontImports ?: 0L
        if (count > 0) {
            AppText(localizedString("已收到的字体", "Fonts received") + ": $count")
        }
        @Suppress("UNCHECKED_CAST")
        (body as? Function3<Any?, Any?, Any?, Any?>)?.invoke(lm0.a, composer, 0)
        AppAction(localizedString("完成", "Done")) {
            onResult?.invoke(pickedValue)
            onClose()
        }
    }
}
