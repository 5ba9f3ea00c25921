package unnamed;

/**
 * Where the backup screen keeps a backup: this device's storage or the WebDAV server
 * (StateActionRunner kind 1 moves the guide on only for LOCAL).
 */
public enum BackupLocation {
    LOCAL,
    WEBDAV
}
