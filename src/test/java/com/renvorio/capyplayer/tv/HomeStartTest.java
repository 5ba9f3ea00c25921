package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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

import unnamed.AllSourcesKey;
import unnamed.HomeState;
import unnamed.HomeViewModel;

/** J10, J3: with no server the home's first load runs; confirming a focused tab opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void withNoServerTheHomeLoadsAllSources() throws Exception {
        HomeViewModel home = new HomeViewModel(AppRun.container());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeState state = (HomeState) home.uiState.getValue();
        assertSame(state.toString(), AllSourcesKey.INSTANCE, state.source);
        assertFalse(state.toString(), state.loading);
    }

    @Test
    public void confirmingAFocusedTabOpensItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertFalse(screenText(activity).contains("No favorites yet"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("No favorites yet") && shown.contains("[focused] Favorites"));
    }

    private static String screenText(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        StartLauncher.collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void press(MainActivity activity, int code) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
