// Stands in for a Unit-valued key of Compose's SemanticsProperties under the name ActionType: DEFAULT marks a node
// invisible to accessibility (invisibleToUser()).
package unnamed;

public final class ActionType {
    public static final SemanticsKey DEFAULT = SemanticsProperties.INVISIBLE_TO_USER;

    private ActionType() {
    }
}
