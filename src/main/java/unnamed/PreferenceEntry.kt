package unnamed

/** One stored player preference (PlayerViewModel2.preferenceStore). */
data class PreferenceEntry(val key: String, val value: String)

/** The player preferences saved from the settings; readAll gives them in the order first saved. */
class PreferenceEntryStore {
    private val entries = LinkedHashMap<String, PreferenceEntry>()

    @Synchronized
    fun save(entry: PreferenceEntry) {
        entries[entry.key] = entry
    }

    @Synchronized
    fun readAll(): List<PreferenceEntry> = entries.values.toList()
}
