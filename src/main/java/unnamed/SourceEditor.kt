package unnamed

/**
 * The source being edited: the catalog entry it uses (id), its shown name (nameEdited once the
 * user typed one, so a later pick keeps it), and the entry's parameters and options as filled in.
 */
data class SourceEditor(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val nameEdited: Boolean = false,
    @JvmField val params: Map<String, String> = emptyMap(),
    @JvmField val options: List<String> = emptyList(),
) {
    companion object {
        /**
         * The compiled copy form StateActionRunner kind 3 calls on a new pick: the entry id, the
         * name, and the parameters and options (emptied, since they belong to the old entry) are
         * replaced; nameEdited keeps the editor's value.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun copy(editor: SourceEditor, id: String, name: String, params: Map<*, *>, options: List<*>, mask: Int): SourceEditor =
            editor.copy(id = id, name = name, params = params as Map<String, String>, options = options as List<String>)
    }
}
