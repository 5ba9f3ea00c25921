package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The installed component's screen (ComposeHelpers3.RenderComponentItem): the components of
 * ComponentManager, each component's home configuration by name, the names whose details are
 * expanded, and the screen's last message. Components are named by Component.name on this screen;
 * the manager's calls take the id, looked up here.
 */
class ComponentScreenViewModel(@JvmField val manager: ComponentManager) : ViewModel() {
    constructor(container: AppContainer) : this(container.navigationController.componentApi!!.manager)

    @JvmField
    val loadingFlow: StateFlow<List<Component>> = manager.componentsState

    @JvmField
    val searchState = MutableStateFlow<Map<String, WidgetHomeConfig>>(emptyMap())

    /** The names of the components being updated (their Update row shows "Updating…"). */
    @JvmField
    val errorState = MutableStateFlow<Set<String>>(emptySet())

    @JvmField
    val messageState = MutableStateFlow<String?>(null)

    /** The hidden value the screen asks to confirm (UpdateColorScheme.showPinDialog), or null. */
    @JvmField
    val resultFlow = MutableStateFlow<Boolean?>(null)

    fun idOf(name: String): String? = loadingFlow.value.firstOrNull { it.name == name }?.id

    fun setHomeConfig(name: String, config: WidgetHomeConfig) {
        searchState.value = searchState.value + (name to config)
    }

    fun clearMessage() {
        messageState.value = null
        resultFlow.value = null
    }

    /** Hides or shows the component; the manager logs it. */
    suspend fun setHidden(name: String, hidden: Boolean) {
        val id = idOf(name) ?: return
        runCatching { manager.setHidden(id, hidden) }
            .onSuccess { messageState.value = if (hidden) "Component hidden" else "Component unhidden" }
            .onFailure { messageState.value = it.message }
        resultFlow.value = null
    }

    /** Uses the component with its home configuration (the "Use" row, ActionLambda kind 14). */
    fun use(name: String) {
        val id = idOf(name) ?: return
        viewModelScope.launch {
            val config = searchState.value[name] ?: manager.getRuntime(id) ?: return@launch
            runCatching { manager.activate(id, config) }.onFailure { messageState.value = it.message }
        }
    }

    fun setEnabled(name: String, enabled: Boolean) {
        val id = idOf(name) ?: return
        viewModelScope.launch {
            runCatching { manager.restartComponent(id, enabled) }.onFailure { messageState.value = it.message }
        }
    }

    /** Fetches the component again from its address (the Update row, MoveAction kind 0). */
    fun update(name: String) {
        val id = idOf(name) ?: return
        errorState.value = errorState.value + name
        viewModelScope.launch {
            runCatching { manager.updateComponent(id) }
                .onSuccess { messageState.value = "Component updated" }
                .onFailure { messageState.value = it.message }
            errorState.value = errorState.value - name
        }
    }

    /** Moves the component one place up (step -1) or down (step 1) among those shown the same way (MoveAction). */
    fun move(name: String, step: Int) {
        val id = idOf(name) ?: return
        viewModelScope.launch {
            runCatching { manager.reloadComponents(ComponentMove(step, id, manager.getInstalled(id).hidden)) }
                .onFailure { messageState.value = it.message }
        }
    }

    fun delete(name: String) {
        val id = idOf(name) ?: return
        viewModelScope.launch {
            runCatching { manager.uninstall(id) }
                .onSuccess { messageState.value = "Component deleted" }
                .onFailure { messageState.value = it.message }
        }
    }
}
