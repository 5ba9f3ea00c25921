package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier helpers of the settings rows. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** Modifier.semantics(mergeDescendants, properties) on top of the row's modifier (as a06.b). */
    public static Modifier2 conditionalClick(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return a06.b(modifier, mergeDescendants, properties);
    }

    /** The modifier made clickable (the D-pad centre key) and focusable; onClick runs on a click. */
    public static Modifier2 withClick(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = UiFactories.rememberInteractionSource(composer);
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource source = (MutableInteractionSource) remembered;
        return CommonUtils.focusable(LayoutUtils.thenElement(modifier, new ClickHandlingElement(2, source, null, onClick, true)), source, 1);
    }
}
