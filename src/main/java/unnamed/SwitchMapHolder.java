/*
 * Maps EntryType ordinals to switch case numbers: ordinal 0 maps to 1, and every other ordinal
 * stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] mapping = new int[EntryType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$EntryType = mapping;
    }
}
