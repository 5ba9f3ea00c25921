package unnamed;

/**
 * The component screen's hide/show dialog (ComposeHelpers3.RenderComponentItem): it asks to confirm
 * hiding (toggled true) or showing the component again. While it shows, onToggle tells the screen
 * which value is being confirmed (with true, and false when it leaves); confirm runs onConfirm,
 * cancel onDismiss.
 */
public final class UpdateColorScheme {
    private UpdateColorScheme() {
    }

    public static void showPinDialog(boolean toggled, ud2 dialogState, rh2 onDismiss, ii2 onToggle, rh2 onConfirm, bj2 composer, int changed) {
        composer.startReplaceGroup(toggled ? 1408110001 : 1408110000);
        kv3.f(onToggle, (th2) scope -> {
            onToggle.e(null, Boolean.TRUE, null);
            return (jq1) () -> onToggle.e(null, Boolean.FALSE, null);
        }, composer);
        SheetHost.column((c, ch) -> {
            Composer inner = (Composer) c;
            SheetHost.text(toggled ? LocalizedStrings.localized("\u9690\u85cf\u6b64\u7ec4\u4ef6\uff1f", "Hide this component?", inner)
                    : LocalizedStrings.localized("\u53d6\u6d88\u9690\u85cf\u6b64\u7ec4\u4ef6\uff1f", "Show this component again?", inner), inner);
            SheetHost.action(LocalizedStrings.localized("\u786e\u5b9a", "OK", inner), onConfirm, inner);
            SheetHost.action(LocalizedStrings.localized("\u53d6\u6d88", "Cancel", inner), onDismiss, inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
