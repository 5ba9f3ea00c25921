package unnamed;

/** What a view mode picker sets the mode of (a library's layout settings). */
public interface GridSettingsModel {
    void selectViewMode(ViewMode mode);
}
