package unnamed;

/**
 * Base of the placeholder types; EmptyPlaceholder2 adds nothing to it.
 */
public abstract class PlaceholderBase {
}
