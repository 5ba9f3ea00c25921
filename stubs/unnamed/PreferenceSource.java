// Stands in for androidx.datastore's DataStore as the Preferences data store (NetworkHolder) delegates to it under the name PreferenceSource: its data, and a transactional update.
package unnamed;

public interface PreferenceSource {
    DataFlow getData();

    /** updateData: runs transform on the current value and stores what it returns (a suspend call). */
    Object loadData(SuspendFunction2 transform, Continuation2 continuation);
}
