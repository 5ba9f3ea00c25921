package unnamed;

/** A library screen's layout preferences: its view mode. */
public final class LayoutPrefs {
    public final ViewMode mode;

    public LayoutPrefs(ViewMode mode) {
        this.mode = mode;
    }
}
