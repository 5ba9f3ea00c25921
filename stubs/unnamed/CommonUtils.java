// Stands in for merged helpers under the name CommonUtils; here the colour science of Material's colour utilities (CAM16): the D65 white point, the XYZ to CAM16 RGB matrix, and Y from L*; Kotlin's equality of two values; Modifier.focusable with an interaction source; Modifier.composed, RectangleShape and CoroutineScope.launch.
package unnamed;

public class CommonUtils {
    /** The D65 white point in XYZ. */
    public static final double[] d65WhitePoint = {95.047, 100.0, 108.883};

    /** XYZ to the cone responses of CAM16. */
    public static final double[][] camMatrix = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127}};

    /** The relative luminance Y (0 to 100) of the lightness L* (0 to 100). */
    public static double xyzToLabL(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }

    /** Kotlin's ==: both null, or equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Modifier.focusable(enabled, interactionSource), as the compiled calls with default arguments give it: bit 1 leaves it enabled. */
    public static Modifier2 focusable(androidx.compose.ui.Modifier modifier, MutableInteractionSource interactionSource, int defaults) {
        return FocusModifiers.focusable(modifier, true, interactionSource);
    }

    /** RectangleShape, the shape surfaces take by default. */
    public static final Shape defaultShape = OutlineShapes.RECTANGLE;

    /** Modifier.composed(factory): an element the factory makes in composition when the modifier is materialized. */
    public static Modifier2 composed(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return LayoutUtils.thenElement(modifier, new ComposedModifier(factory));
    }

    /** CoroutineScope.launch(context, start, block) with the compiled default bits (see LaunchHelpers). */
    public static LaunchedTask launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, j11 start,
            kotlin.jvm.functions.Function2 block, int defaults) {
        return LaunchHelpers.launch(scope, context, start, block, defaults);
    }
}
