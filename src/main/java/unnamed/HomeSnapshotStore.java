package unnamed;

/** Where the widget home settings keep each component's home (HomeSettingsViewModel's repository). */
public interface HomeSnapshotStore {
    /** The stored home of a component, or null when none is stored. */
    HomeSnapshot find(String componentId);

    void save(String componentId, HomeSnapshot snapshot);
}
