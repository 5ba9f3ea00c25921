package unnamed;

import kotlin.Unit;

/** The app's dialog frames, as the settings screens call them. */
public final class DialogLayouts {
    private DialogLayouts() {
    }

    /**
     * A message dialog (ScreenContentLambda3 kind 9, the update required notice): the titled sheet with the message
     * over its buttons, side by side (buttons is a row block); back runs onDismiss when one is given, else nothing
     * (a required update is not dismissed). The icon and modifier slots are left at their defaults.
     */
    public static void messageDialog(String title, String message, Object buttons, Object icon, Object onDismiss, Object modifier,
            Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0 dismiss = onDismiss instanceof kotlin.jvm.functions.Function0
                ? (kotlin.jvm.functions.Function0) onDismiss : () -> Unit.INSTANCE;
        ComposableLambdaImpl body = ComposableLambdas.rememberLambda(-1201893342, (TriFunction) (columnScope, inner, innerFlags) -> {
            Composer ic = (Composer) inner;
            RowComponents.text(message, ((ThemeTextStyles) ic.consume(CacheHolder.cache)).bodyMedium, Integer.MAX_VALUE, ic);
            SectionViews.actionsRow(buttons, ic, 0);
            return Unit.INSTANCE;
        }, composer);
        ComposeHelpers2.TitledSheet(title, dismiss, body, composer, 0);
    }
}
