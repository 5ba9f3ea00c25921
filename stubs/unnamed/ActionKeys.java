// Stands in for the Unit-valued semantics keys of Compose's SemanticsPropertiesKt under the name ActionKeys: presence (invisibleToUser) and marker (heading).
package unnamed;

public final class ActionKeys {
    public static final SemanticsKey presenceKey = SemanticsProperties.INVISIBLE_TO_USER;
    public static final SemanticsKey markerKey = SemanticsProperties.HEADING;

    private ActionKeys() {
    }
}
