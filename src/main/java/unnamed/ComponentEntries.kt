package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The installed plug-in components as a state flow (entries), a ComponentRegistry by id; the main
 * screen lists the enabled ones as sources.
 */
class ComponentEntries : ComponentRegistry {
    @JvmField val entriesFlow = MutableStateFlow<List<Component>>(emptyList())
    @JvmField val entries: StateFlow<List<Component>> = entriesFlow

    override fun findComponent(id: String): Component? = entriesFlow.value.firstOrNull { it.id == id }
}
