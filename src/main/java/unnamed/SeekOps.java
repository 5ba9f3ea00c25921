package unnamed;

/**
 * The seek operations a SeekState pairs with its position.
 */
public class SeekOps {
}
