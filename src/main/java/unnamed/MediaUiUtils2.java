package unnamed;

/**
 * Top-level functions of the app's list, favourites and settings screens, merged under one name:
 * function references name it as their owner.
 */
public class MediaUiUtils2 {
    /** MutableStateFlow(value): a state flow holding value, that passes for every name the app gives one. */
    public static StateFlowFactory wrapNullable(Object value) {
        return StateFlowFactory.create(value);
    }

    /** The size of a radio button (20 dp): its ring is drawn at half of it. */
    public static final float DEFAULT_ELEVATION = 20.0f;

    /** The text an autofill value carries: all of it (autofill takes text of any length). */
    public static CharSequence truncateForDisplay(CharSequence text) {
        return text;
    }

    public static String truncateForDisplay(String text) {
        return text;
    }

    /** MutableStateFlow(value) as the phone assistant's view model names it. */
    public static StateFlowFactory newState(Object value) {
        return wrapNullable(value);
    }

    /** The empty trailing slot of a settings button: a composable that draws nothing. */
    public static final kotlin.jvm.functions.Function2 NULL_STATE = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) (see y33.z). */
    public static Modifier2 withAspectRatio(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return (Modifier2) y33.z(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** A new state holding nothing yet (ComposableContentLambda case 28's default value). */
    public static StateFlowFactory createDefault() {
        return newState(null);
    }
}
