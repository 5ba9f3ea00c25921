package unnamed

class SetLoadCoroutine(val viewModel: PlayerViewModel2, val name: String, val enabled: Boolean, val keys: Set<String>) {
    /**
     * Both run on the same store and differ only in the restore algorithm.
     */
    suspend fun runFirst() {
        val store = viewModel.sessionStore
        store.runBackupOperation(VaultRestoreAlgorithm1(null, store, name, keys, enabled))
    }

    suspend fun runSecond() {
        val store = viewModel.sessionStore
        store.runBackupOperation(VaultRestoreAlgorithm2(null, store, name, keys, enabled))
    }
}
