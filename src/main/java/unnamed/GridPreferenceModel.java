package unnamed;

/** What a view mode picker sets the mode of (the home grid's layout preference). */
public interface GridPreferenceModel {
    void selectViewMode(ViewMode mode);
}
