package unnamed;

/**
 * The value SwitchFunction3 kind 10 hands back unchanged (an identity lambda over it).
 */
public interface PassThrough {
}
