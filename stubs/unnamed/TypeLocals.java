// Stands in for Material 3's LocalTypography under the name TypeLocals (see TypographyLocals).
package unnamed;

public final class TypeLocals {
    private TypeLocals() {
    }

    public static final LocalProvider typography = TypographyLocals.LOCAL_TYPOGRAPHY;
}
