package unnamed;

public final class NamedValue {
    public final String name;
    public final kotlinx.coroutines.Deferred value;
    public int count;

    public NamedValue(String name, kotlinx.coroutines.Deferred value) {
        // Throws NullPointerException if value is null. name may be null, and count starts at 0.
        value.getClass();
        this.name = name;
        this.value = value;
    }

    /** The load (DataSourceRepository reads it as deferred). */
    public kotlinx.coroutines.Deferred getDeferred() {
        return value;
    }

    /** The waiters of the load (DataSourceRepository reads it as refCount). */
    public int getRefCount() {
        return count;
    }

    public void setRefCount(int refCount) {
        count = refCount;
    }
}
