/*
 * Writes the boolean enabled under key to the owner's store as one update.
 */
package unnamed

private class FlagWriteTask(
    private val owner: PreferencesRepository,
    private val enabled: Boolean,
    private val key: String,
) {
    suspend fun run() {
        owner.store.update(BooleanEntryUpdate(0, key, enabled))
    }
}
