package unnamed

/** One entry of the MoviePilot subscription list, under the store's name for it. */
typealias SubscriptionRecord = MoviePilotSubscription
