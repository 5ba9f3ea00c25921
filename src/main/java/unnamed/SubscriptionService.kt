package unnamed

/** The subscription requests of the media servers (resources, their clients, the HTTP engine). */
class SubscriptionService(val resources: ResourceRepository, val clients: Any?, val engine: HttpEngine)
