// Stands in for Compose's rememberSaveable and a state setter under the merged helper name StateHelpers (and Kotlin's require).
package unnamed;

import kotlin.jvm.functions.Function0;

public class StateHelpers {
    protected StateHelpers() {
    }

    /**
     * The value remembered here, made by init the first time and again when an input changes. With no saveable state
     * registry provided, that is all rememberSaveable keeps.
     */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerEmptyValue.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The setter of a delegated Boolean state property. */
    public static void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** remember(key) { mutableStateOf(initial) }: a state made again when key changes (initial null when bit 2 of defaults says so). */
    public static MutableValueHolder rememberHolder(Object key, Object initial, Composer composer, int changed, int defaults) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == ComposerEmptyValue.EMPTY) {
            remembered = StateUtils.createMutableState((defaults & 2) != 0 ? null : initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValueHolder) remembered;
    }
}
