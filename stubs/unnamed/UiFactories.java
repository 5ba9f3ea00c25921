// Stands in for the merged helpers of Compose's UI that make values: the exceptions its checks throw and the interaction source a component remembers.
package unnamed;

public final class UiFactories {
    private UiFactories() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** remember { MutableInteractionSource() }. */
    public static kd2 rememberInteractionSource(androidx.compose.runtime.Composer c) {
        Composer composer = (Composer) c;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new kd2();
            composer.updateRememberedValue(remembered);
        }
        return (kd2) remembered;
    }
}
