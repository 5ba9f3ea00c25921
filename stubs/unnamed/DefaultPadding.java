// Stands in for Compose TV's chip content padding under the name DefaultPadding: CHIP is a chip's padding around its label (12dp at the start and end, 6dp above and below).
package unnamed;

public final class DefaultPadding {
    public static final PaddingValues CHIP = new PaddingValues(12.0F, 6.0F, 12.0F, 6.0F);

    private DefaultPadding() {
    }
}
