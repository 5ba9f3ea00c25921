package unnamed;

/**
 * What a Labeled item is attached to.
 */
public interface LabelHost {
}
