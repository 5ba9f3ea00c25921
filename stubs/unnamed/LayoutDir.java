// Stands in for Compose's LayoutDirection under the name LayoutDir (the values are those of LayoutDirection).
package unnamed;

public interface LayoutDir {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;

    int ordinal();

    String name();
}
