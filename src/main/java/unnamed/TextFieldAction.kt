package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The component address field's jobs (TextFieldViewModel.launchTask runs them; invoked with the
 * caller's continuation, as a suspend block): kind 1 previews what the address holds (a component
 * or a catalog, ComponentManager.installFromUrl) into the result state; kind 0 installs the
 * previewed one (a catalog from the address given, else its own).
 */
class TextFieldAction(
    private val viewModel: TextFieldViewModel,
    private val text: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Callback {
    private suspend fun run() {
        val manager = viewModel.repository
        if (kind == 1) {
            viewModel.resultState.value = manager.installFromUrl(text!!)
            return
        }
        when (val preview = viewModel.resultState.value) {
            is SingleComponentState -> manager.installComponent(preview.component, false)
            is CatalogRef -> manager.installCatalog(text ?: preview.sourceRef) { _, _ -> }
            else -> error("Nothing to install")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
