package unnamed;

public abstract class CacheHolder {
    /**
     * Single shared instance, created when CacheHolder is first loaded.
     */
    public static final ScopedStateFlow cache = new ScopedStateFlow(new DatabaseProbe(16));
}
