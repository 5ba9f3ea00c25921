package unnamed

/** The AI assistant (its services store, the feed source, the API client). */
class AssistantService(val services: CompositeStore, val feedSource: FeedService, val client: HttpClient)
