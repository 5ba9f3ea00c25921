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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1, J3: the start shows the main screen's tabs, and the D-pad moves focus along them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startShowsTheMainScreenAndTheDpadMovesFocus() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Tv.toBar(activity);
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("[focused] Home\nFavorites\nSearch\nSettings"));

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
