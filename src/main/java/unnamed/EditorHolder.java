package unnamed;

/**
 * The editor a composable holds while it is shown (CleanupTask kind 11 marks it open again and
 * drops it when the composable leaves).
 */
public final class EditorHolder {
    public CacheEditor editor;
}
