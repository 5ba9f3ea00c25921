package unnamed;

/** A node with bounds in its root (SortComparator kinds 1 and 3 order by them). */
public interface BoundedNode {
    FloatRectData bounds();
}
