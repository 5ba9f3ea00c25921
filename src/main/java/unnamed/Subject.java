package unnamed;

/**
 * The item an IndexAdvance callback is handed; it only has to be non-null.
 */
public interface Subject {
}
