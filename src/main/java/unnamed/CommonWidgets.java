package unnamed;

/**
 * The app's shared dialog widgets as TrackInfoContent calls them: m, a dialog with its title over its content, and k, an
 * error message with a retry button.
 */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    /**
     * m(title, modifier, color, shape, width, content): the title, then content (a composable lambda of a column scope)
     * in a column; bits 1-3 of defaults leave the modifier, color and shape at their defaults.
     */
    public static void m(String title, Modifier2 modifier, long color, Object shape, float width, ComposableLambdaImpl content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1716151654);
        SheetHost.column(modifier == null ? DefaultModifier.instance : modifier, (inner, innerChanged) -> {
            SheetHost.text(title, (Composer) inner);
            content.invoke(lm0.a, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** k(message, retryLabel, onRetry, icon, modifier): the message, then a button labelled retryLabel that runs onRetry. */
    public static void k(String message, String retryLabel, Supplier2 onRetry, Object icon, Modifier2 modifier, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(398960958);
        SheetHost.text(message, composer);
        SheetHost.action(retryLabel.hashCode(), retryLabel, onRetry, null, modifier == null ? DefaultModifier.instance : modifier, composer);
        composer.endReplaceGroup();
    }
}
