/*
 * Index-based selector test whose toString renders the same kind and index that the matching logic
 * uses.
 */
package unnamed;

/**
 * Matches elements by comparing their index with a fixed value: equal (kind 0),
 * greater (kind 1) or less (any other kind).
 */
public final class IndexPseudoSelector extends ElementTest {
    public final int kind;
    public final int index;

    /**
     * The arguments come as (index, kind), the reverse of the field order.
     */
    public IndexPseudoSelector(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final boolean matches(Element2 root, Element2 element) {
        switch (kind) {
            case 0:
                return element.indexInParent() == index;
            case 1:
                return element.indexInParent() > index;
            default:
                // The less-than form also rejects the root itself, so :lt(2) matches elements at
                // index 0 and 1 but never the root.
                return root != element && element.indexInParent() < index;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return String.format(":eq(%d)", Integer.valueOf(index));
            case 1:
                return String.format(":gt(%d)", Integer.valueOf(index));
            default:
                return String.format(":lt(%d)", Integer.valueOf(index));
        }
    }
}
