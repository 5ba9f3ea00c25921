package unnamed;

/**
 * Base of Section; its subclasses keep their own item lists.
 */
public abstract class ContainerBase extends SvgNode {
}
