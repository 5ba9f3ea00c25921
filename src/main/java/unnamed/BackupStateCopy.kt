package unnamed

/** BackupState's named copy, as its Kotlin callers write it. */
fun BackupState.copy(
    config: BackupConfig? = this.config,
    busy: Boolean = this.busy,
    message: String? = this.message,
    conflict: Boolean = this.conflict,
    files: List<*> = this.files,
    localCopies: List<*> = this.localCopies,
): BackupState = BackupState(config, busy, message, conflict, files, localCopies)
