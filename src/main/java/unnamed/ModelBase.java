package unnamed;

/**
 * Base of the app's stateless model objects (EmptyBase, and through it EmptyInstance); it declares nothing.
 */
public abstract class ModelBase {
}
