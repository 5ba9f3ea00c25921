package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The actions of AppUtils2.kt's pinDialog: confirm and cancel. Confirming hands PIN and
 * confirmation to onSubmit (PinManager's setPin or verifyPin, a suspend call, which check them) in
 * scope while the dialog is busy: true or no answer is success (onSuccess, and the dialog closes),
 * false an incorrect PIN; a failure with the FORBIDDEN code means the PIN is locked for now, one
 * with the VALIDATION code that the two entries differ or are not four digits, any other its
 * message. It is a composable lambda of the app (TriFunction), as cm0.W remembers it.
 */
class ok5(
    private val scope: g11,
    private val onSubmit: ii2,
    private val onSuccess: rh2,
    private val mismatchMessage: String,
    private val incorrectMessage: String,
    private val lockedMessage: String,
    private val onDismiss: rh2,
    private val busy: d94,
    private val error: d94,
    private val pin: d94,
    private val confirmation: d94,
) : TriFunction {
    override fun invoke(rowScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val label = LocalizedStrings.stringResource("\u786e\u5b9a", "OK", composer)
        SheetHost.action(label, { submit(); Unit }, composer)
        SheetHost.action(LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer), { onDismiss.invoke(); Unit }, composer)
        return Unit
    }

    private fun submit() {
        if (busy.value == true) return
        val entered = pin.value as String? ?: ""
        val confirmed = confirmation.value as String? ?: ""
        busy.value = true
        error.value = null
        (scope as CoroutineScope).launch {
            try {
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { onSubmit.e(entered, confirmed, it) }
                if (result == false) {
                    error.value = incorrectMessage
                } else {
                    onSuccess.invoke()
                    onDismiss.invoke()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiErrorException) {
                error.value =
                    when (e.errorInfo.code) {
                        ErrorCode.FORBIDDEN -> lockedMessage
                        ErrorCode.VALIDATION -> mismatchMessage
                        else -> e.errorInfo.message
                    }
            } catch (e: Exception) {
                error.value = e.message ?: incorrectMessage
            } finally {
                busy.value = false
            }
        }
    }
}
