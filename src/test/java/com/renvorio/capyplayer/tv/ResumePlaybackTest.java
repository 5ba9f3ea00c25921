package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppContainer;
import unnamed.Finisher;
import unnamed.ModelCopier;
import unnamed.PlaybackSession;

/**
 * J39: with "Play from continue watching" on, OK on a continue-watching card starts the player where the item was left
 * (its server's saved position, 300 s of item9), as "Resume playback" (on by default) says.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumePlaybackTest {
    @Test
    public void aContinueWatchingCardPlaysFromTheSavedPosition() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            AppRun.await((scope, c) -> container.host.applyTvEdit(new ModelCopier(true, 22), c));
            ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.windowFocusChanged(true);
            MainActivity activity = controller.get();
            waitFor(activity, "Pilot");
            waitFor(activity, "Latest\nTears of Steel");
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            // the hero and its Play lie between the bar and the first row
            for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Big Buck Bunny"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Big Buck Bunny"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent started = null;
            for (int i = 0; i < 500 && started == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started: " + screenText(activity), started);

            Finisher player = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Finisher.class), started).setup().get();
            long position = 0L;
            for (int i = 0; i < 300 && position < 300_000L; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                PlaybackSession engine = player.controller == null ? null : player.controller.player;
                position = engine == null ? 0L : engine.getPosition();
            }
            assertTrue("the player starts at " + position + " ms" + emby.requests, position >= 300_000L && position < 330_000L);
        }
    }
}
