package unnamed

/**
 * The detail panel's state. Each set bit of mask leaves a field at its default: 1 loading (false),
 * 2 detail, 4 error; so 15 is the idle state and 14 the loading one.
 */
class DetailUiState(mask: Int, detail: MediaEntry?, error: String?) {
    val loading: Boolean = mask and 1 == 0
    val detail: MediaEntry? = if (mask and 2 == 0) detail else null
    val error: String? = if (mask and 4 == 0) error else null
}
