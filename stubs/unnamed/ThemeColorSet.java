// Stands in for Compose's Material ColorScheme under the name ThemeColorSet (yl0 is the colour scheme class); outline is the TV scheme's border.
package unnamed;

public interface ThemeColorSet {
    long primary();

    long secondary();

    long surface();

    long onSurface();

    long outline();

    long mutedColor();
}
