/*
 * Callback that works in one of two ways. Kinds 0 and 1 set the stored float on a Controller2 and
 * return Unit. Kind 2 and any other kind convert the float to an int and pack it into a
 * PackedValue.
 */
package unnamed;

import kotlin.Unit;

public final class FloatArgAction implements Callback {
    public final int kind;
    public final float value;

    public FloatArgAction(float floatValue, int floatType) {
        this.kind = floatType;
        this.value = floatValue;
    }

    @Override
    public final Object invoke(Object builtDistribution) {
        switch (kind) {
            case 0: {
                Controller2 controller = (Controller2) builtDistribution;
                controller.getClass();
                controller.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Controller2 controller = (Controller2) builtDistribution;
                controller.getClass();
                controller.setValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Density) builtDistribution).getClass();
                // negated value in the low 32 bits
                long packed = -MediaUtils.roundFloatToInt(value) & 0xffffffffL;
                return new PackedValue(packed);
            }
            default: {
                Density density = (Density) builtDistribution;
                // value in the high 32 bits
                long packed = (long) MediaUtils.roundFloatToInt(value) << 32;
                return new PackedValue(packed);
            }
        }
    }
}
