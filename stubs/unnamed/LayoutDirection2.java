// Stands in for Compose's LayoutDirection under the name LayoutDirection2 (the values are those of LayoutDirection).
package unnamed;

public interface LayoutDirection2 {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;

    int ordinal();

    String name();
}
