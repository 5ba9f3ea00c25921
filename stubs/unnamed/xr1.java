// Stands in for Compose's PlatformFontFamilyTypefaceAdapter under the obfuscated name xr1: the platform's typefaces for default and generic families (kind is the merged class's kind, 22 here).
package unnamed;

public final class xr1 {
    public final int kind;
    public final TypefaceFactory typefaces = new TypefaceFactory();

    public xr1(int kind) {
        this.kind = kind;
    }
}
