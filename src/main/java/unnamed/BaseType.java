package unnamed;

/**
 * The base of DefaultType; it declares nothing.
 */
public abstract class BaseType {
}
