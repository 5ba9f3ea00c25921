package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppContainer;
import unnamed.LoadState;
import unnamed.MpvPlayerCore;
import unnamed.Timeline;
import unnamed.TrackAuto;

/**
 * J35/J48: the MPV player started on an Emby item plays it on its engine and shows its overlay
 * (the title, the elapsed and remaining time, the controls).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControlsTest {
    @Test
    public void thePlayerPlaysTheItemAndShowsItsOverlay() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            Timeline item = new Timeline("e1", "item9", null, null, null, null, null, null, null, 0L, null, null, null,
                    TrackAuto.INSTANCE, TrackAuto.INSTANCE);
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            container.getUiHost().launch(screen, new LoadState(item, "mpv"));
            Intent started = null;
            for (int i = 0; i < 500 && started == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started", started);

            ActivityController<MpvActivity> controller = Robolectric.buildActivity(MpvActivity.class, started).setup();
            controller.windowFocusChanged(true);
            MpvActivity player = controller.get();
            String shown = "";
            for (int i = 0; i < 300 && !shown.contains("Pause"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                shown = screenText(player);
            }
            assertTrue(shown, shown.contains("Big Buck Bunny") && shown.contains("Pause") && shown.contains("Aspect ratio"));
            assertTrue(shown, shown.contains("Remaining"));
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            assertFalse("the engine does not play", engine.paused);

        }
    }

    private static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        StartLauncher.collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void press(Activity activity, int code) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
