package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.Finisher;

/**
 * J26: an item's detail lists the same title on the other servers (found by its provider id), and its sources panel
 * plays the version chosen from the server that has it.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceAggregationTest {
    @Test
    public void theSourcesListEachServerAndPlayFromTheOneChosen() throws Exception {
        try (FakeEmby den = new FakeEmby(); FakeEmby attic = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(attic.resource("e2", "Attic"), c));
            // m1 from Den's My media › Movies.
            MainActivity activity = Tv.openDetail(den, "Big Buck Bunny");
            // The page's sources: Den's m1, and Attic's, found by its IMDb id.
            String shown = waitFor(activity, "Attic: ");
            assertTrue(shown, shown.contains("Den: 1080p") && shown.contains("Attic: 1080p"));

            // More › Sources: each server with its version; Attic's is chosen and played.
            for (int i = 0; i < 3; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Sources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The panel opens on its first row, Den's version, and holds the D-pad: Down goes to Attic's.
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Sources\nDen\n[focused] 1080p\nAttic\n1080p\n"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Attic\n[focused] 1080p"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The chosen source's actions open on Play.
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Sources\n[focused] Play\nBack"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent started = null;
            for (int i = 0; i < 500 && started == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started: " + screenText(activity), started);
            Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Finisher.class), started).setup();
            String asked = attic.find("POST /emby/Items/m1/PlaybackInfo");
            for (int i = 0; i < 300 && !asked.startsWith("POST"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                asked = attic.find("POST /emby/Items/m1/PlaybackInfo");
            }
            assertTrue(asked, asked.startsWith("POST"));
            assertTrue(den.requests.toString(), !den.requests.toString().contains("PlaybackInfo"));
        }
    }
}
