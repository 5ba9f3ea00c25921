package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The icon editing view model's jobs (TextFieldViewModel.launchTask runs them; invoked with the
 * caller's continuation, as a suspend block): kind 1 installs, or updates, the icon pack whose JSON
 * the URL serves (IconPackLoader keeps the id of a pack already installed from it); kind 0 removes
 * the installed pack with the id. Either way the installed packs are read again.
 */
class TextFieldAction(
    private val viewModel: TextFieldViewModel,
    private val text: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Callback {
    private suspend fun run() {
        val packs = viewModel.scope
        if (kind == 1) {
            val url = text!!.trim()
            IconPackLoader(packs, url, JsonHttpClient().request(url)).loadIconPack()
            packs.reload()
        } else {
            packs.remove(text!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
