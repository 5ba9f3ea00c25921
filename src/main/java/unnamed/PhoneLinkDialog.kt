package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

// The phone assistant's link dialog (fq0.q; ComposeHelpers3.LogDownloadSection shows it for the
// logs): the assistant serves [path] under its entry url on the TV's address, and the phone opens
// it by its QR code or its text.

/**
 * [status] gives the assistant's PhoneAssistantState (its url is set while it runs), [addresses]
 * the TV's addresses (PhoneAssistantAddress) and [selectedAddress] the chosen one; [onStart]
 * starts the assistant, [onSelectAddress] chooses another address, [onDismiss] closes, and
 * [onOpen] (when given) opens the link on this device. [key] names the dialog's group.
 */
@Composable
fun PhoneLinkDialog(
    title: String,
    path: String,
    key: String,
    status: StateFlow<*>,
    addresses: StateFlow<*>,
    selectedAddress: StateFlow<*>,
    onStart: () -> Unit,
    onSelectAddress: (String) -> Unit,
    onDismiss: () -> Unit,
    onOpen: ((String) -> Unit)?,
) {
    val composer = appComposer
    val state = nl0.r(status, composer, 0).value as? PhoneAssistantState
    val choices = (nl0.r(addresses, composer, 0).value as? List<*>).orEmpty().filterIsInstance<PhoneAssistantAddress>()
    val selected = nl0.r(selectedAddress, composer, 0).value as? String
    androidx.compose.runtime.key(key) {
        AppDialog(title, onDismiss, {
            val url = state?.url
            if (url != null) {
                val link = url + path
                AppText(localizedString("用手机扫描二维码或打开此地址", "Scan the QR code or open this address on your phone"))
                QrCodes.qrCode(link, g86.n(200f, 200f), composer, 0)
                AppText(link, style = LocalAppTypography.current.titleSmall)
                if (choices.size > 1) {
                    choices.forEach { choice ->
                        val mark = if (choice.address == selected) "• " else ""
                        AppAction(mark + choice.address) { onSelectAddress(choice.address) }
                    }
                }
                if (onOpen != null) {
                    AppAction(localizedString("在本机打开", "Open here")) { onOpen(link) }
                }
            } else {
                val error = state?.error
                AppText(
                    error?.message ?: localizedString("手机助手未运行", "The phone assistant is not running"),
                    color = LocalAppColors.current.onSurfaceVariant,
                )
                AppAction(localizedString("启动", "Start"), onStart)
            }
        }, showCloseButton = true)
    }
}
