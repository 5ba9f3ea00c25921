// Stands in for Compose's LayoutDirection under the name DirectionMode (the values are those of LayoutDirection).
package unnamed;

public interface DirectionMode {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;

    int ordinal();

    String name();
}
