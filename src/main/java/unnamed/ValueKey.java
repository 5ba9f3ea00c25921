package unnamed;

/**
 * The key a ValueWrapper holds; only its equals and hashCode are used.
 */
public interface ValueKey {
}
