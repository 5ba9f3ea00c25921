// Stands in for Compose's Orientation under the name LayoutAxis (the values are those of ListOrientation).
package unnamed;

public interface LayoutAxis {
    ListOrientation Vertical = ListOrientation.Vertical;
    ListOrientation Horizontal = ListOrientation.Horizontal;

    int ordinal();

    String name();
}
