package unnamed;

/**
 * Maps {@link StateKind} ordinals to switch case labels.
 */
public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] iArr = new int[StateKind.values().length];
        try {
            // Ordinal 2 maps to case 1; every other ordinal stays 0, the default.
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$StateKind = iArr;
    }
}
