// Stands in for Compose's SemanticsProperties.PaneTitle under the name EventKeys.VALUE: the title of a pane (a dialog or screen)
// announced when it appears; UPDATE keys a transition's duration updates.
package unnamed;

public final class EventKeys {
    public static final EventData VALUE = new EventData("PaneTitle", (parent, child) -> parent);
    /** The key a seekable transition's duration observer is told its updates under (ModeDispatcher kind 24). */
    public static final EventData UPDATE = new EventData("Update");

    private EventKeys() {
    }
}
