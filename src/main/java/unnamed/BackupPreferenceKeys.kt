package unnamed

/** BackupSettingsMapper (the preference keys of backups and their restore) under the name the backup restore reads it by. */
typealias BackupPreferenceKeys = BackupSettingsMapper
