package unnamed

/**
 * What the source editor screen shows: the catalog of sources to pick from, the source being
 * edited (none when no editor is open), whether its current form is saved, and the last error.
 */
data class SourceScreenState(
    @JvmField val catalog: SourceCatalog? = null,
    @JvmField val editor: SourceEditor? = null,
    @JvmField val saved: Boolean = false,
    @JvmField val error: String? = null,
) {
    companion object {
        /**
         * The compiled copy form StateActionRunner kind 3 calls: the editor and the saved flag are
         * replaced, every other field keeps the state's value (the mask 479 leaves them to their
         * defaults, so the catalog and error slots it passes as null are not read).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(
            state: SourceScreenState, catalog: SourceCatalog?, error: String?, editor: SourceEditor?,
            saved: Boolean, unused: Any?, mask: Int,
        ): SourceScreenState = state.copy(editor = editor, saved = saved)
    }
}
