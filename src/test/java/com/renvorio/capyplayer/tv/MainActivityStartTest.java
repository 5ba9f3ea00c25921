package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.screenText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1, J3: the start shows the main screen's tabs, and the D-pad moves focus along them and, by Back or Up, from the home rows back to them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startShowsTheMainScreenAndTheDpadMovesFocus() throws Exception {
        // A TV host: never in touch mode, and its views are told when the window has focus.
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no server the home shows the discovery rows; here their loads fail and each row shows its Retry.
        String shown = Tv.waitFor(activity, "Retry");
        assertTrue(shown, shown.contains("Retry") && shown.contains("[focused] Home\nFavorites\nSearch\nSettings"));

        // Down enters the rows; Back, and Up from the first row, bring the focus back to the bar.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(screenText(activity), !screenText(activity).contains("[focused] Home"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Home"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        // Up lands on the bar's tab nearest the focused card (Favorites, over the first row's View all card).
        assertTrue(screenText(activity), screenText(activity).contains("Home\n[focused] Favorites"));

        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Home"));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        shown = screenText(activity);
        assertTrue(shown, shown.contains("Home\n[focused] Favorites"));
    }

    private static void press(MainActivity activity, int code) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
