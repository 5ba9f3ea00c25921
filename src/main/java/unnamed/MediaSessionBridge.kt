package unnamed

/** Joins the media session to the server resources and their clients. */
class MediaSessionBridge(val resources: ResourceRepository, val clients: Any?)
