package unnamed

/**
 * The icon packs as the phone assistant's import API sees them: fetchIconPack imports the pack at
 * a URL (load downloads and stores it, IconPackLoader's work) and listIcons gives the installed
 * packs, read again from their table.
 */
class ListOwner(
    private val repository: IconPackRepository,
    private val load: suspend (String) -> IconPack,
) {
    suspend fun fetchIconPack(url: String): IconPack {
        val pack = load(url)
        repository.reload()
        return pack
    }

    suspend fun listIcons(): List<IconPack> = repository.reload()
}
