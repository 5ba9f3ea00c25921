package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation target: the home screen of an installed component.
 */
public final class ComponentHome {
    public final String componentId;

    public ComponentHome(String componentId) {
        this.componentId = componentId;
    }

    /** Deserialization constructor: seenFields marks the fields read; the required ones must all be there. */
    public ComponentHome(String componentId, int seenFields) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ComponentHomeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.componentId = componentId;
    }

    @Override
    public String toString() {
        return "ComponentHome(componentId=" + this.componentId + ")";
    }
}
