// Stands in for Compose's SizeKt under the name Sizing: IconSet's size modifiers.
package unnamed;

public class Sizing extends IconSet {
    protected Sizing() {
    }

    /** wrapContentSize(align = Center, unbounded = false) with defaults: mask bit 1 takes the default alignment, bit 2 the default unbounded. */
    public static Modifier2 wrapContentSize(Modifier2 modifier, int mask) {
        return (Modifier2) modifier.d(new WrapContentElement(false));
    }
}
