package unnamed;

/**
 * What a renderer draws from: its source, whether it draws in its own mode, and the constraints,
 * direction and density its source is measured with; result holds the last measurement.
 */
public final class RenderController {
    /** The controller a renderer starts with: no source, the plain mode. */
    public static final RenderController DEFAULT_CONTROLLER = new RenderController(Source.NONE, false, 0L, LayoutDirection.Ltr, null);

    public final Source source;
    public final boolean mode;
    public final long constraints;
    public final LayoutDirection layoutDirection;
    public final Density density;
    public Result result;

    public RenderController(Source source, boolean mode, long constraints, LayoutDirection layoutDirection, Density density) {
        this.source = source;
        this.mode = mode;
        this.constraints = constraints;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    /** What a source measures to: the rect it covers, or null. */
    public interface Result {
        FloatRectData rect();
    }

    /** A renderer's source, measured for the given constraints, direction and density. */
    public interface Source {
        Source NONE = (constraints, layoutDirection, density) -> () -> null;

        Result compute(long constraints, LayoutDirection layoutDirection, Density density);
    }
}
