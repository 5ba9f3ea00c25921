package unnamed

/** A server entry as the server form submits it. */
class FileRequest(val id: String, val name: String, val url: String)
