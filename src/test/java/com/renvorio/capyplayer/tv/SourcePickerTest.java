package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.ResourceKey;

/**
 * J4: from the start, the navigation bar's source button opens "Select source" (UiUtils.SourcePicker, whose list is the
 * popup ComposableBlock mode 3 builds): the row in use has the focus; picking the Emby server (FakeEmby) makes it the
 * resource in use (ResourceRepository's selection, which the home follows) and the button names it.
 */
@RunWith(RobolectricTestRunner.class)
public class SourcePickerTest {

    @Test
    public void theBarsSourcePickerSelectsTheServerAndOpensTheResources() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            // No resource in use yet (an earlier test in this JVM may have left one in the app's preferences).
            AppRun.await((scope, c) -> container.getMediaRepository().select(null, c));
            MainActivity activity = Tv.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("Source \u00b7 Recommendations"));

            focus(activity, "Source \u00b7 ", KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Select source") && shown.contains("Recommendations\n") && shown.contains("\nDen\n"));

            // The picker has the focus (its first row); the server is picked.
            assertTrue(shown, shown.contains("[focused] Recommendations"));
            // The picker keeps the D-pad inside it: Down goes to the server's row, not to the home rows behind it.
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Den"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            for (long deadline = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < deadline
                    && container.getMediaRepository().getSelectedResource().getValue() == null; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            ResourceKey selected = container.getMediaRepository().getSelectedResource().getValue();
            assertEquals("e1", selected == null ? null : selected.id);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Source \u00b7 Den") && !shown.contains("Select source"));

            // Closed, the picker gave the focus back to the button; opened again, the server is marked and focused.
            assertTrue(shown, shown.contains("[focused] Source \u00b7 Den"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] \u2713 Den"));
        }
    }

    /** Presses key until the row labelled label has the focus. */
    private static void focus(MainActivity activity, String label, int key) {
        for (int i = 0; i < 8 && !screenText(activity).contains("[focused] " + label); i++) {
            press(activity, key);
        }
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("[focused] " + label));
    }

    private static void press(MainActivity activity, int code) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        System.out.println("== " + KeyEvent.keyCodeToString(code) + "\n" + screenText(activity));
    }
}
