// Stands in for Compose's DrawStyle under the name AppUtils2 (the app's AppUtils2.kt holds other functions, under AppUtils2Kt): how a shape is drawn, filled (u92) or stroked (StrokeStyle); also Compose's ColorModel comparison, which the obfuscator merged into it.
package unnamed;

public abstract class AppUtils2 implements PaintStyle {
    /** Two packed values (colour models) are the same. */
    public static boolean equalsLong(long first, long second) {
        return first == second;
    }
}
