/*
 * Supplier that produces a color by kind. Kind 0 wraps the long that BuildersKt2.toColorLong
 * returns for a fixed int, and kind 1 wraps ColorValue.DEFAULT. Any other kind returns the unit
 * value instead of a color.
 */
package unnamed;

import kotlin.Unit;

public final class ObjectFactory implements Supplier2 {
    /**
     * Shared instances for the two color kinds. Each invoke call creates a new ColorValue rather
     * than returning a cached one.
     */
    public static final ObjectFactory ZERO_FACTORY = new ObjectFactory(0);
    public static final ObjectFactory ONE_FACTORY = new ObjectFactory(1);
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ColorValue color;
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                long packed = BuildersKt2.toColorLong(1308617531);
                color = new ColorValue(packed);
                break;
            case 1:
                long defaultPacked = ColorValue.DEFAULT;
                color = new ColorValue(defaultPacked);
                break;
            default:
                return unit;
        }
        return color;
    }
}
