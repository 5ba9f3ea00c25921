// Stands in for Compose TV's Border under the name BorderStyle (see Border).
package unnamed;

public class BorderStyle extends Border {
    public static final BorderStyle NONE = new BorderStyle(new ShadowSpec(0f, new SolidBrush(ol0.Transparent)), 0f, DefaultShapes.UNSET);

    public BorderStyle(ShadowSpec spec, float inset, Shape shape) {
        super(spec, inset, shape);
    }
}
