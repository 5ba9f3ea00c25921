package unnamed;

/** The toolbar a clickable box shows after its content (ComposeBlock kind 3): it gets the action that dismisses it. */
public interface ToolbarSlot {
    void show(SimpleCallback onDismiss, Composer composer, int changed);
}
