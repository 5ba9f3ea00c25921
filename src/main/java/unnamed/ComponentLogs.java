/*
 * Value type keyed by a single component id: equality, hash and string form all use only
 * componentId, and a second constructor accepts a bitmask of decoded fields.
 */
package unnamed;

@Sourced
public final class ComponentLogs {
    public final String componentId;

    public ComponentLogs(String componentId) {
        // Rejects a null id early by dereferencing it, so componentId is never null after this
        // constructor.
        componentId.getClass();
        this.componentId = componentId;
    }

    @Override
    public final String toString() {
        return StringBuilders2.concat("ComponentLogs(componentId=", this.componentId, ")");
    }

    @Override
    public final int hashCode() {
        return this.componentId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComponentLogs) {
                ComponentLogs logs = (ComponentLogs) other;
                if (MediaDetailsKt.nullSafeEquals(this.componentId, logs.componentId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ComponentLogs(String componentId, int seenFields) {
        // Bit 0 marks that componentId was present in the decoded input; without it construction
        // fails, reporting the serializer's descriptor.
        if (1 != (seenFields & 1)) {
            AppUtils2.throwMissingBitsSingle(seenFields, 1, ComponentLogsSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.componentId = componentId;
        }
    }


    public static final ComponentLogsCompanion Companion = new ComponentLogsCompanion();

}
