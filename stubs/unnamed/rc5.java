// Stands in for Compose's Updater.set and mutableStateOf under the merged helper name rc5.
package unnamed;

public class rc5 extends NodeUpdater {
    /** A new state holding the value, compared structurally. */
    public static SnapshotMutableState D(Object value) {
        return new SnapshotMutableState(value, Clock.STRUCTURAL);
    }
}
