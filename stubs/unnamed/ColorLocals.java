// Stands in for Material's LocalColorScheme under the name ColorLocals: the colour scheme local (am0.a) under each name it is read by, and contentColorFor.
package unnamed;

public final class ColorLocals {
    public static final SharedFlowBase LOCAL_COLORS = am0.a;
    public static final SharedFlowBase LOCAL = am0.a;
    public static final SharedFlowBase local = am0.a;

    private ColorLocals() {
    }

    /** Material's contentColorFor: the "on" colour of a colour of the scheme, or LocalContentColor for any other colour. */
    public static long contentColorFor(long background, Composer composer) {
        ThemeColors scheme = (ThemeColors) composer.consume(LOCAL_COLORS);
        long[][] pairs = {
                {scheme.getPrimary(), scheme.getOnPrimary()}, {scheme.getSecondary(), scheme.getOnSecondary()},
                {scheme.getTertiary(), scheme.getOnTertiary()}, {scheme.getBackground(), scheme.getOnBackground()},
                {scheme.getError(), scheme.getOnError()}, {scheme.getPrimaryContainer(), scheme.getOnPrimaryContainer()},
                {scheme.getSecondaryContainer(), scheme.getOnSecondaryContainer()},
                {scheme.getTertiaryContainer(), scheme.getOnTertiaryContainer()},
                {scheme.getErrorContainer(), scheme.getOnErrorContainer()}, {scheme.getInverseSurface(), scheme.getInverseOnSurface()},
                {scheme.getSurface(), scheme.getOnSurface()}, {scheme.getSurfaceVariant(), scheme.getOnSurfaceVariant()}};
        for (long[] pair : pairs) {
            if (pair[0] == background) {
                return pair[1];
            }
        }
        return ((ColorUtils) composer.consume(ContentColorLocals.LOCAL)).value;
    }
}
