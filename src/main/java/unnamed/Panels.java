package unnamed;

/** The settings panels' shared parts: an error with a retry button, and a component's summary and status lines. */
public final class Panels {
    private Panels() {
    }

    /** message, then the retry button (retryModifier carries its focus key), in modifier. */
    public static void errorRetry(String message, String retryLabel, Action onRetry, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Modifier retryModifier, Composer composer, int changed, int defaults) {
        SheetHost.column(modifier == null ? DefaultModifier.instance : (Modifier2) modifier, (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            SheetHost.text(message, c);
            Widgets.button(retryLabel, onRetry, retryModifier, false, true, null, null, c, 0, 104);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The component's version and author ("1.2 · someone"), the blank ones left out. */
    public static String summary(Component component) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{component.version, component.author}) {
            if (part != null && !TextCheck.isBlank(part)) {
                if (text.length() > 0) {
                    text.append(" \u00b7 ");
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /** The component's status in the interface language; an error adds its message. */
    public static String status(Component component, Composer composer) {
        switch (component.status) {
            case ENABLED:
                return LocalizedStrings.stringResource("\u5df2\u542f\u7528", "Enabled", composer);
            case DISABLED:
                return LocalizedStrings.stringResource("\u5df2\u505c\u7528", "Disabled", composer);
            default:
                String error = LocalizedStrings.stringResource("\u51fa\u9519", "Error", composer);
                return component.errorMessage == null ? error : error + ": " + component.errorMessage;
        }
    }
}
