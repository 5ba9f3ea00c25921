// Stands in for Compose's LineHeightStyle under the name FontSpec (see LineHeightStyle).
package unnamed;

public final class FontSpec extends LineHeightStyle {
    public FontSpec(FontVariants alignment, int trim, int mode) {
        super(alignment, trim, mode);
    }
}
