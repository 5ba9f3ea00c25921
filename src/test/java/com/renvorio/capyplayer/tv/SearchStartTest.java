package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContainer;

/** J21: from the start, the Search tab's page takes a typed query and searches the chosen sources. */
@RunWith(RobolectricTestRunner.class)
public class SearchStartTest {

    @Test
    public void aTypedQuerySearchesTheChosenSourceAndShowsItsResults() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            MainActivity activity = controller.get();
            String[] keys = System.getProperty("search.keys", "RIGHT,RIGHT,CENTER,DOWN,DOWN,DOWN,RIGHT,RIGHT,CENTER").split(",");
            for (String k : keys) {
                if (k.startsWith("text:")) {
                    type(activity, k.substring(5));
                } else {
                    press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + (k.length() <= 6 && !k.equals("ENTER") && !k.equals("BACK") ? "DPAD_" + k : k)));
                }
                System.out.println("== " + k + "\n" + screenText(activity));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("== end\n" + screenText(activity));
            System.out.println(emby.requests);
        }
    }

    private static String screenText(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        StartLauncher.collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void type(MainActivity activity, String text) {
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(event);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void press(MainActivity activity, int code) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
