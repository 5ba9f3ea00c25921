// Stands in for Compose's semantics property setters (selected, role, toggleableState) under the merged helper name ActionDispatchers.
package unnamed;

public final class ActionDispatchers {
    private ActionDispatchers() {
    }

    /** selected = value. */
    public static void setFlag(ActionDispatcher2 receiver, boolean selected) {
        receiver.dispatch(SemanticsProperties.SELECTED, selected);
    }

    /** role = Role(value): 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list. */
    public static void setKind(ActionDispatcher2 receiver, int role) {
        receiver.dispatch(SemanticsProperties.ROLE, role);
    }

    /** toggleableState = value. */
    public static void setValue(ActionDispatcher2 receiver, ToggleValue state) {
        receiver.dispatch(SemanticsProperties.TOGGLEABLE_STATE, state);
    }

    /** The delegated semantics properties (SemanticsPropertiesKt's property references), read before a Unit-valued key is set. */
    public static final PropertyReference[] properties = new PropertyReference[0];

    /** The defaults of an empty semantics block: no property is set. */
    public static void applyDefaults(ActionDispatcher2 receiver) {
    }

    /** contentDescription = text. */
    public static void dispatch(ActionDispatcher2 receiver, String text) {
        receiver.dispatch(SemanticsProperties.CONTENT_DESCRIPTION, java.util.Collections.singletonList(text));
    }
}
