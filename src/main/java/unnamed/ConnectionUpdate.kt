package unnamed

/** A change to a connection form's draft resource (ConnectionViewModel.applyChange). */
fun interface ConnectionUpdate {
    fun apply(resource: MediaServerResource): MediaServerResource
}
