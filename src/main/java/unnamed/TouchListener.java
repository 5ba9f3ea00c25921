package unnamed;

/**
 * A modifier that takes the pointer input of its node (the view's touch handler holder is one).
 */
public interface TouchListener {
}
