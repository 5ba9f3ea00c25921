package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation target: the icon screen of an installed component.
 */
public final class ComponentIcon {
    public final String componentId;

    /** Deserialization constructor: seenFields marks the fields read; the required ones must all be there. */
    public ComponentIcon(String componentId, int seenFields) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ComponentIconSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.componentId = componentId;
    }

    @Override
    public String toString() {
        return "ComponentIcon(componentId=" + this.componentId + ")";
    }
}
