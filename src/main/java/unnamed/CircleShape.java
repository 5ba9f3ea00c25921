package unnamed;

/**
 * Circle given by centre and radius as CSS lengths. All three fields start null.
 */
public final class CircleShape extends ShapeBase {

    public CssLength centerX;
    public CssLength centerY;
    public CssLength radius;

    @Override
    public final String shapeName() {
        return "circle";
    }
}
