package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;

/**
 * The frame of a screen of the navigation graph (RouteSelectContent's default case): its actions
 * row above its content, filling the screen. The screen's title is handed on once per entry;
 * Back goes up, and the remote's Menu, Search and Home keys reach onMenu, onSearch and onHome
 * before the focused content sees them.
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void screen(BackStackEntry entry, AppContainer container, rh2 onUp, rh2 onHome, rh2 onMenu, hi2 actions,
            th2 onTitleChange, th2 onSearch, hi2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1391473325);
        Object titled = composer.rememberedValue();
        if (!entry.id.equals(titled)) {
            onTitleChange.a(entry.getRoute());
            composer.updateRememberedValue(entry.id);
        }
        BackHandlers.backHandler(true, onUp, composer, 0, 0);
        t34 keys = ComposeWidgets.onPreviewKeyEvent(g86.c(q34.b, 1.0F), event -> {
            KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
            if (ComposeHelpers4.keyActionType(key) != 2) {
                return Boolean.FALSE;
            }
            switch (key.getKeyCode()) {
                case KeyEvent.KEYCODE_MENU:
                    onMenu.b();
                    return Boolean.TRUE;
                case KeyEvent.KEYCODE_SEARCH:
                    onSearch.a("");
                    return Boolean.TRUE;
                case KeyEvent.KEYCODE_MOVE_HOME:
                    onHome.b();
                    return Boolean.TRUE;
                default:
                    return Boolean.FALSE;
            }
        });
        SettingsRow.column((Modifier2) keys, (inner, innerChanged) -> {
            actions.l(inner, 0);
            content.l(inner, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
