// Stands in for Compose's SemanticsProperties.PaneTitle under the name EventKeys.VALUE: the title of a pane (a dialog or screen) announced when it appears.
package unnamed;

public final class EventKeys {
    public static final EventData VALUE = new EventData("PaneTitle", (parent, child) -> parent);

    private EventKeys() {
    }
}
