package unnamed

/** Looks servers up for the server form (PlexClientCache's role for the form's lookup). */
interface ConnectionManager {
    suspend fun lookup(query: String): LookupState
}
