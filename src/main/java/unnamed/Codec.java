package unnamed;

/**
 * Base of SharedTimeline; it declares no members of its own.
 */
public interface Codec {
}
