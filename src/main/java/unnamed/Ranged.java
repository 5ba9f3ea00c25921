package unnamed;

/**
 * A marker that ValueWrapper and NodeChildren implement; it declares nothing.
 */
public interface Ranged {
}
