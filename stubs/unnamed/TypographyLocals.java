// Stands in for Material 3's LocalTypography: the typography of the theme the content is shown in (Material 3's type scale unless a theme provides another); a47 and TypeLocals give it under their names.
package unnamed;

public class TypographyLocals {
    protected TypographyLocals() {
    }

    public static final LocalProvider LOCAL_TYPOGRAPHY = new LocalProvider(Typography::defaults);
    public static final LocalProvider LOCAL = LOCAL_TYPOGRAPHY;
    public static final LocalProvider local = LOCAL_TYPOGRAPHY;
}
