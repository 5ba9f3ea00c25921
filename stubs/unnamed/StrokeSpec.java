// Stands in for Compose's BorderStroke under the name StrokeSpec: a solid colour and a width (dp); see ShadowSpec.
package unnamed;

public class StrokeSpec extends ShadowSpec {
    /** No border: zero width, transparent. */
    public static final StrokeSpec NONE = new StrokeSpec(ColorUtils.TRANSPARENT, 0f);

    public StrokeSpec(long color, float width) {
        super(width, new SolidBrush(color));
    }
}
