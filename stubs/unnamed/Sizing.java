// Stands in for Compose's SizeKt under the name Sizing: IconSet's size modifiers.
package unnamed;

public class Sizing extends IconSet {
    protected Sizing() {
    }

    /** wrapContentSize(align = Center, unbounded = false) with defaults: mask bit 1 takes the default alignment, bit 2 the default unbounded. */
    public static Modifier2 wrapContentSize(Modifier2 modifier, int mask) {
        return (Modifier2) modifier.d(new WrapContentElement(false));
    }

    /** fillMaxWidth() under the name the settings panels read. */
    public static final FillModifier FILL = g86.a;

    /** fillMaxSize(fraction). */
    public static Modifier2 fill(androidx.compose.ui.Modifier modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    /** padding(all). */
    public static Modifier2 pad(androidx.compose.ui.Modifier modifier, float all) {
        return padding(modifier, all);
    }
}
