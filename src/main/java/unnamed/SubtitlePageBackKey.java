package unnamed;

import android.view.KeyEvent;

/**
 * The subtitle settings page's Back key (SettingsPageContent kind 3, on its whole column, before the rows see it):
 * while the page's choice list is open (open holds true) Back closes it and focus goes back to the subtitle font row;
 * otherwise a compact page is left (onDismiss). The release of the key acts; its press is taken with it.
 */
public final class SubtitlePageBackKey implements th2 {
    public final boolean compact;
    public final rh2 onDismiss;
    public final d94 open;
    public final g11 scope;
    public final qe2 registry;
    public final int kind;

    public SubtitlePageBackKey(boolean compact, rh2 onDismiss, d94 open, g11 scope, qe2 registry, int kind) {
        this.compact = compact;
        this.onDismiss = onDismiss;
        this.open = open;
        this.scope = scope;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        KeyEvent event = ((KeyEventHolder) input).nativeKeyEvent;
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return Boolean.FALSE;
        }
        boolean listOpen = Boolean.TRUE.equals(open.getValue());
        if (!listOpen && !compact) {
            return Boolean.FALSE;
        }
        if (KeyEvents.type(event) == 1) {
            if (listOpen) {
                open.setValue(Boolean.FALSE);
                UiHelpers.launchPlay(scope, registry, "subtitle-font");
            } else {
                onDismiss.b();
            }
        }
        return Boolean.TRUE;
    }
}
