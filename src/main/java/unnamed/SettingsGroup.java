/*
 * Serializable wrapper around one group name, compared by value. The constructor takes a presence
 * mask and fails through SerializationErrors unless bit 0, the group field, is set.
 */
package unnamed;

@Sourced
public final class SettingsGroup {
    public static final SettingsGroupCompanion Companion = new SettingsGroupCompanion();
    public final String group;

    public SettingsGroup(String str, int i) {
        if (1 != (i & 1)) {
            SerializationErrors.missingFields(i, 1, SettingsGroupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.group = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SettingsGroup) && MediaDetailsKt.nullSafeEquals(this.group, ((SettingsGroup) obj).group);
    }

    @Override
    public final int hashCode() {
        // group is used directly, so a null group throws here.
        return this.group.hashCode();
    }

    @Override
    public final String toString() {
        // Example: group "audio" prints as SettingsGroup(group=audio).
        return StringBuilders2.concat("SettingsGroup(group=", this.group, ")");
    }
}
