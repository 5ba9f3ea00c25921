package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow

// The phone assistant's link dialog (fq0.q; ComposeHelpers3.LogDownloadSection shows it for the
// logs): the assistant serves [path] under its entry url on the TV's address, and the phone opens
// it by its QR code or its text.

/**
 * [status] gives the assistant's PhoneAssistantState (its url is set while it runs; its addresses, the TV's, and the
 * chosen one are those [addresses] and [selectedAddress] give, which Switch network reads from it); [onStart]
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
    androidx.compose.runtime.key(key) {
        // A dialog (a window of its own): the D-pad stays among its actions, and it opens on Close (their "close" tag). It
        // stands on the sheets' surface (SheetHost.surfaceColumn), as the app's other dialogs, so the page under it does not show.
        val frame: @Composable () -> Unit = {
            FocusScopeContainer(key, rememberFocusHandle(), "close", false) {
                AppDialog(title, onDismiss, {
                    val url = state?.url
                    // J9: the dialog's actions (ErrorScreenLambda kind 1): Close; Retry, which starts the assistant again, while
                    // no link shows; Switch network while the TV has more than one address, which moves the link to the next one.
                    val host = remember { ErrorScreenHost { onStart() } }
                    val onClose = remember { Callback { onDismiss() } }
                    val onSwitch = remember { ValueCallback { address -> onSelectAddress(address as String) } }
                    val states = remember { List(5) { StateUtils.mutableOf(if (it < 3) null else false) } }
                    val actions = ErrorScreenLambda(host, onClose, url, states[0], states[1], null, null, states[1], states[2], state,
                        onSwitch, states[3], states[4])
                    if (url != null) {
                        AppText(localizedString("用手机扫描二维码或打开此地址", "Scan the QR code or open this address on your phone"))
                        QrCodes.qrCode(url + path, g86.n(200f, 200f), composer, 0)
                        AppText(url + path, style = LocalAppTypography.current.titleSmall)
                    } else {
                        val error = state?.error
                        AppText(
                            error?.message ?: localizedString("手机助手未运行", "The phone assistant is not running"),
                            color = LocalAppColors.current.onSurfaceVariant,
                        )
                    }
                    // The actions stay the same nodes when the link comes (Close keeps the focus).
                    actions.invoke(null, composer, 0)
                    if (url != null && onOpen != null) {
                        AppAction(localizedString("在本机打开", "Open here")) { onOpen(url + path) }
                    }
                })
            }
        }
        SheetHost.surfaceColumn(FocusModifiers.dialog(DefaultModifier.instance), (frame as Any) as (Any?, Any?) -> Any?, composer)
    }
}
