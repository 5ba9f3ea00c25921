package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The save of the widget home settings (TaskLambda kind 26 launches it with the state read before
 * it marked the state saving): the carousel and sections are stored for the component, then the
 * state is no longer saving and is saved, or carries the failure's message.
 */
class HomeSettingsSave(
    private val viewModel: HomeSettingsViewModel,
    private val componentId: String,
    private val current: ComponentHomeState,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { save() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?) -> Any?)(p2)
    }

    private suspend fun save() {
        val snapshot = HomeSnapshot(current.carousel, current.sections)
        val state = viewModel.state
        try {
            withContext(Dispatchers.IO) { viewModel.repository.save(componentId, snapshot) }
            viewModel.loadedSnapshot = Pair2(snapshot.layout, snapshot.components)
            while (true) {
                val expected = state.value as ComponentHomeState
                // 63 keeps carousel, sections and editor; saving becomes false, error null, saved true
                if (state.compareAndSet(expected, ComponentHomeState.copy(expected, null, null, null, false, null, 63))) break
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            while (true) {
                val expected = state.value as ComponentHomeState
                if (state.compareAndSet(expected, ComponentHomeState.copy(expected, null, null, null, false, e.message ?: e.toString(), 312))) break
            }
        }
    }
}
