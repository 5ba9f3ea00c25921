package unnamed;

/**
 * The owner of the listener a SparseCache keeps.
 */
public class ListenerOwner {
}
