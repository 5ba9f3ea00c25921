// Stands in for Compose's Measurable under the name TagHolder (see Measurable).
package unnamed;

public interface TagHolder {
    Placeable measure(long constraints);

    /** The tag the child was given (its layoutId): none unless a child sets one. */
    default Object getTag() {
        return null;
    }

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
