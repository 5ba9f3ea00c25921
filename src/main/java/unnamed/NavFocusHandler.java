package unnamed;

import android.view.KeyEvent;

import java.util.Map;

/**
 * The navigation bar's preview key handler (kind 0): confirming the tab that is already shown
 * runs onTabReselect (the page goes back to its top item) while the screen is active. Confirming
 * another focused chip goes on to it (a tab's click opens its page).
 */
public final class NavFocusHandler implements Callback {
    public final int kind;
    public final MainTab displayedTab;
    public final MainTab selectedTab;
    public final Producer onTabReselect;
    public final boolean screenActive;
    /** The bar's tab chips' focus requesters, by tab. */
    public final Map focusTargets;

    public NavFocusHandler(int kind, MainTab displayedTab, MainTab selectedTab, Producer onTabReselect, boolean screenActive,
            Map focusTargets) {
        this.kind = kind;
        this.displayedTab = displayedTab;
        this.selectedTab = selectedTab;
        this.onTabReselect = onTabReselect;
        this.screenActive = screenActive;
        this.focusTargets = focusTargets;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent event = obj instanceof KeyEventHolder ? ((KeyEventHolder) obj).nativeKeyEvent : (KeyEvent) obj;
        int code = event.getKeyCode();
        boolean confirm = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER;
        if (screenActive && confirm && event.getAction() == KeyEvent.ACTION_UP && selectedTab == displayedTab
                && isFocused((FocusTarget) focusTargets.get(displayedTab))) {
            onTabReselect.produce();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /** Whether the chip this requester stands before has focus. */
    private static boolean isFocused(FocusTarget target) {
        if (target != null) {
            for (FocusRequesterNode node : target.nodes) {
                for (df2 chip : node.targets()) {
                    if (chip.focusState.isFocused()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
