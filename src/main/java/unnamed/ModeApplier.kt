package unnamed

/**
 * A resource transform for ConnectionViewModel.updateState, chosen by kind: 1 switches the
 * resource's match method (the id source its items are matched by: names or external ids).
 */
class ModeApplier(private val source: IdSource, private val kind: Int) : (MediaServerResource) -> MediaServerResource {
    override fun invoke(resource: MediaServerResource): MediaServerResource = when (kind) {
        1 -> resource.copy(idSource = source)
        else -> resource
    }
}
