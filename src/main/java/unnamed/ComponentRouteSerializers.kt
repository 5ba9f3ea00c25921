package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// The component routes (its actions page, its logs page) as they are serialized into the
// navigation back stack, and the companions that hand out their serializers.

class ComponentActionsCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ComponentActions> = ComponentActionsSerializer.INSTANCE as KSerializer<ComponentActions>
}

object ComponentLogsSerializer : ModelSerializer<ComponentLogs>("com.renvorio.capyplayer.tv.navigation.ComponentLogs") {
    override fun fields() = listOf(Field("componentId", String.serializer()))
    override fun valuesOf(value: ComponentLogs) = listOf(value.componentId)
    override fun create(seen: IntArray, values: Array<Any?>) = ComponentLogs(values[0] as String?, seen[0])
}

class ComponentLogsCompanion {
    fun serializer(): KSerializer<ComponentLogs> = ComponentLogsSerializer
}
