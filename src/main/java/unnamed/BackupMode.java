package unnamed;

/** Where a backup goes (the backup settings page's two forms, BackupSettingsScreen): a local file, or the WebDAV server. */
public enum BackupMode {
    LOCAL,
    WEBDAV
}
