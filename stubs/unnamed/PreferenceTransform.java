// Stands in for the update lambda of androidx.datastore's PreferenceDataStore under the name PreferenceTransform: runs the caller's transform on the current preferences (a suspend call) and hands on what it returns.
package unnamed;

public final class PreferenceTransform implements SuspendFunction2 {
    public final SuspendFunction2 transform;

    public PreferenceTransform(SuspendFunction2 transform) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return transform.invoke(preferences, continuation);
    }
}
