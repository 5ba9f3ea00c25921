// Stands in for Material's LocalTypography under the name LocalTypography (see TypographyLocals).
package unnamed;

public final class LocalTypography {
    private LocalTypography() {
    }

    public static final LocalProvider key = TypographyLocals.LOCAL_TYPOGRAPHY;
    public static final LocalProvider KEY = key;
}
