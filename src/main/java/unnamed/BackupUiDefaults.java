/*
 * Singleton exposing one shared constant, the empty PersistentSetMap.
 */
package unnamed;

public final class BackupUiDefaults {
    public static final BackupUiDefaults INSTANCE = new BackupUiDefaults();
    public static final PersistentSetMap accountGroupId = PersistentSetMap.EMPTY;
}
