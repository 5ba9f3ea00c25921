package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;

/** The frame of a player panel: its title over its content; the back key leaves it. */
public final class PanelScaffoldKt {
    private PanelScaffoldKt() {
    }

    /**
     * The panel's title, then content (a column block: ColumnScope, composer, changed). Back (the
     * key's release) runs onBack when the panel has one (the "more" panel, where it closes), else
     * onClose.
     */
    public static void panelScaffold(String title, Function0 onClose, Function0 onBack, ComposableLambdaImpl content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1375021981);
        Function0 back = onBack != null ? onBack : onClose;
        Modifier2 keys = KeyModifiers.onKeyEvent(DefaultModifier.instance, event -> {
            KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
            if (key.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (key.getAction() == KeyEvent.ACTION_UP && back != null) {
                back.invoke();
            }
            return true;
        });
        // The panel's title and content stand the sheet padding in from its edges and scroll (the focused row is brought into
        // view), as the first commit's panel sheet pads and scrolls its content (PlayerPanelsKt.panelSheet).
        Modifier2 scrolled = SettingsItemKt.verticalScroll(keys, SettingsItemKt.rememberPanelScrollState(composer), false);
        SheetHost.surfaceColumn(IconSet.padding(scrolled, Dimens.sheetPadding), (inner, innerChanged) -> {
            SheetHost.text(title, (Composer) inner);
            content.invoke(ComposeScope.INSTANCE, inner, 6);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
