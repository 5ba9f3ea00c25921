package unnamed;

/**
 * The companion of MoviePilotSubscription. Nothing serializes a subscription, so it holds no
 * serializer.
 */
public final class SubscriptionCompanion {
}
