/*
 * Keeps the install sheet's ComponentInstallState in one holder and changes it only through
 * update. address() stores a new address, cancels any running preview and clears its preview,
 * error and result. preview() marks the sheet busy and launches manager.installFromUrl, then
 * stores the preview or an error message. install() acts only once a preview is stored: it
 * installs one component or a whole catalog, reporting catalog progress, and then stores the
 * result.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The component install sheet's holder (route navigation.ComponentInstall, ScreenLambda2 kind 9): previews the
 * component or catalog at the typed address through the container's ComponentManager, then installs it.
 */
class ComponentInstallViewModel(private val manager: ComponentManager) : ViewModel(), ComponentInstallHolder {
    /**
     * Throws a NullPointerException when the container's navigation controller has no component
     * API.
     */
    constructor(container: AppContainer) : this(container.navigationController.componentApi!!.manager)

    private val installState: qd6 = y33.p(ComponentInstallState("", false, null, null, null, null))
    private var previewJob: Job? = null

    override fun getState(): qd6 = installState

    /**
     * Builds the new state from the latest value and repeats until j accepts it, so block may run
     * more than once.
     */
    private fun update(block: (ComponentInstallState) -> ComponentInstallState) {
        while (true) {
            val value = installState.value
            if (installState.j(value, block(value as ComponentInstallState))) return
        }
    }

    /**
     * Prefers the API's error message, then the exception's own message, and falls back to its
     * class name when there is no message.
     */
    private fun message(e: Throwable): String = (e as? ApiException)?.errorInfo?.message ?: e.message ?: e.javaClass.simpleName

    override fun address(address: String) {
        cancelSearch()
        update { ComponentInstallState(address, it.busy, null, null, it.progress, null) }
    }

    override fun cancelSearch() {
        previewJob?.cancel()
        previewJob = null
    }

    override fun preview() {
        val address = (installState.value as ComponentInstallState).address
        cancelSearch()
        update { ComponentInstallState(it.address, true, null, null, null, null) }
        previewJob = viewModelScope.launch {
            try {
                val preview = manager.installFromUrl(address)
                update { ComponentInstallState(it.address, false, preview, null, null, null) }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled preview ends as cancelled instead of showing as an
                // error.
                throw e
            } catch (e: Exception) {
                update { ComponentInstallState(it.address, false, null, message(e), null, null) }
            }
        }
    }

    override fun install() {
        // Without a stored preview, Install does nothing.
        val preview = (installState.value as ComponentInstallState).preview ?: return
        update { ComponentInstallState(it.address, true, it.preview, null, it.progress, it.result) }
        // This job is not kept in previewJob, so address() and cancelSearch() do not stop an
        // install.
        viewModelScope.launch {
            try {
                val result: InstallResult = when (preview) {
                    is SingleComponentState -> InstallSummaryOk(manager.installComponent(preview.component, false))
                    is CatalogRef -> CatalogState(manager.installCatalog(preview.sourceRef) { done, total ->
                        update { ComponentInstallState(it.address, it.busy, it.preview, it.error, Pair2(done, total), it.result) }
                    })
                    else -> return@launch
                }
                // On success the preview, error and progress are cleared, leaving only the result.
                update { ComponentInstallState(it.address, false, null, null, null, result) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure keeps the preview and progress so the error shows beside them.
                update { ComponentInstallState(it.address, false, it.preview, message(e), it.progress, it.result) }
            }
        }
    }
}
