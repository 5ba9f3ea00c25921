// Stands in for the merged helpers of Compose's UI that make values: the exceptions its checks throw, and the interaction source and scroll state a component remembers.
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

    /** rememberScrollState(initial): a scroll state starting at initial, kept by the composition. */
    public static ScrollState rememberScrollState(int initial, androidx.compose.runtime.Composer c) {
        Composer composer = (Composer) c;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new ScrollState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
