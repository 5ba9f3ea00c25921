package unnamed;

/** A markup node with named attributes (SortComparator kind 27 ranks nodes by their width attribute). */
public interface AttributeNode {
    /** The attribute's value, or null when the node has none by that name. */
    String attr(String name);
}
