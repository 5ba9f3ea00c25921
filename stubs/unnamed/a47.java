// Stands in for Material 3's LocalTypography under the obfuscated name a47 (see TypographyLocals).
package unnamed;

public final class a47 {
    private a47() {
    }

    public static final LocalProvider a = TypographyLocals.LOCAL_TYPOGRAPHY;
}
