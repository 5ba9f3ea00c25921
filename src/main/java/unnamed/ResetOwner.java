package unnamed;

/**
 * The owner a FlagResetter belongs to.
 */
public class ResetOwner {
}
