package unnamed;

import android.view.KeyEvent;

/**
 * The navigation bar's preview key handler (kind 0): confirming the tab that is already shown
 * runs onTabReselect (the page goes back to its top item) while the screen is active.
 */
public final class NavFocusHandler implements Callback {
    public final int kind;
    public final MainTab displayedTab;
    public final MainTab selectedTab;
    public final Producer onTabReselect;
    public final boolean screenActive;

    public NavFocusHandler(int kind, MainTab displayedTab, MainTab selectedTab, Producer onTabReselect, boolean screenActive) {
        this.kind = kind;
        this.displayedTab = displayedTab;
        this.selectedTab = selectedTab;
        this.onTabReselect = onTabReselect;
        this.screenActive = screenActive;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent event = obj instanceof KeyEventHolder ? ((KeyEventHolder) obj).nativeKeyEvent : (KeyEvent) obj;
        int code = event.getKeyCode();
        boolean confirm = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER;
        if (screenActive && confirm && event.getAction() == KeyEvent.ACTION_UP && selectedTab == displayedTab) {
            onTabReselect.produce();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
