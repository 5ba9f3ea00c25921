// Stands in for the when-mappings Kotlin generates for PaintHolder: the branch of each Paint.Cap and Paint.Join by ordinal (cap: butt 1, round 2, square 3; join: miter 1, bevel 2, round 3).
package unnamed;

public final class WhenMappings {
    /** By Paint.Cap ordinal, as PaintHolder reads it under this name. */
    public static final int[] $SwitchMap$android$graphics$Paint$Style = {1, 2, 3};
    public static final int[] $SwitchMap$android$graphics$Paint$Join = {1, 3, 2};

    private WhenMappings() {
    }
}
