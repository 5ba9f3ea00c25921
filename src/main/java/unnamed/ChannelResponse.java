package unnamed;

/**
 * An event that MediaContentParser's event-dispatch role (variant 13) posts to its listener; its
 * only caller declares no members on it.
 */
public final class ChannelResponse {
}
