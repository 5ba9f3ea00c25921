package unnamed;

import android.os.SystemClock;

/**
 * The main screen's Back (kind 11): from the content, focus goes back to the navigation bar; from
 * the bar, the first press is remembered (the hint shows) and a second one within the window exits.
 */
public final class BackPressHandler implements Producer {
    public final Producer onExitApp;
    public final MutableValue atRoot;
    public final MutableValue lastBackPress;
    public final MutableInt focusEpoch;
    public final MutableValue contentFocused;
    public final int kind;

    public BackPressHandler(Producer onExitApp, MutableValue atRoot, MutableValue lastBackPress, MutableInt focusEpoch,
            MutableValue contentFocused, int kind) {
        this.onExitApp = onExitApp;
        this.atRoot = atRoot;
        this.lastBackPress = lastBackPress;
        this.focusEpoch = focusEpoch;
        this.contentFocused = contentFocused;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        if ((Boolean) contentFocused.getValue()) {
            contentFocused.setValue(Boolean.FALSE);
            focusEpoch.set(focusEpoch.get() + 1);
            return kotlin.Unit.INSTANCE;
        }
        atRoot.setValue(Boolean.TRUE);
        if (lastBackPress.getValue() != null) {
            lastBackPress.setValue(null);
            onExitApp.produce();
        } else {
            lastBackPress.setValue(SystemClock.uptimeMillis());
        }
        return kotlin.Unit.INSTANCE;
    }
}
