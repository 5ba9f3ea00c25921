// Stands in for Compose's LayoutDirection under the name e93 (the values are those of LayoutDirection).
package unnamed;

public interface e93 {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;

    int ordinal();

    String name();
}
