package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.PlaybackControlsTest.moveTo;
import static com.renvorio.capyplayer.tv.PlaybackControlsTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.Finisher;
import unnamed.LoadState;
import unnamed.MpvPlayerCore;
import unnamed.Timeline;
import unnamed.TrackAuto;

/**
 * J36: an item the Exo player cannot open plays on MPV instead ("EXO fallback to MPV", on by default), and the player's
 * "Playback kernel" panel moves the item to the other engine; either way the player closes and the other engine's opens.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineSwitchTest {
    /** Exo cannot open disc1 (startNoDisc), and MPV takes the item. */
    @Test
    public void anItemExoCannotOpenPlaysOnMpv() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher exo = startNoDisc(emby);
            Intent next = started(exo);
            assertEquals(MpvActivity.class.getName(), next.getComponent().getClassName());
            assertTrue("the Exo player stays", exo.isFinishing());
            Finisher mpv = Robolectric.buildActivity(MpvActivity.class, next).setup().get();
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && (mpv.controller == null || mpv.controller.player == null); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            String path = ((MPVLib) ((MpvPlayerCore) mpv.controller.player).mpvLib).getPropertyString("path");
            assertTrue(path, String.valueOf(path).contains("/Videos/disc1/"));
            // J35: the header under the title names the engine that plays, with no error of Exo's.
            Tv.await(() -> PlaybackControlsTest.screenText(mpv).contains("Pause"));
            String shown = PlaybackControlsTest.screenText(mpv);
            assertTrue(shown, shown.contains("Disc Movie\nMPV\n") && !shown.contains("Not a disc image"));
        }
    }

    /** With "EXO fallback to MPV" off, the Exo player stays and shows its error. */
    @Test
    public void withoutTheFallbackTheExoErrorShows() throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> unnamed.PlayerSettings.updateSetting((unnamed.PlayerState) stored,
                "autoSwitchEngineOnError", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(false)), c));
        try (FakeEmby emby = new FakeEmby()) {
            Finisher exo = startNoDisc(emby);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && (exo.controller == null || exo.controller.getError().getValue() == null); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue(String.valueOf(exo.controller.getError().getValue()), exo.controller.getError().getValue().contains("Not a disc image"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(shadowOf(exo).getNextStartedActivity());
            assertFalse(exo.isFinishing());
        }
    }

    /** More › Playback kernel › EXO: the MPV player closes and the Exo player plays the item on. */
    @Test
    public void thePlaybackKernelPanelSwitchesTheEngine() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            Finisher mpv = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            moveTo(mpv, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(mpv, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(mpv, KeyEvent.KEYCODE_DPAD_DOWN, "Playback kernel");
            press(mpv, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(mpv, KeyEvent.KEYCODE_DPAD_UP, "EXO");
            press(mpv, KeyEvent.KEYCODE_DPAD_CENTER);

            Intent next = started(mpv);
            assertEquals(ExoActivity.class.getName(), next.getComponent().getClassName());
            assertTrue("the MPV player stays", mpv.isFinishing());
            Finisher exo = Robolectric.buildActivity(ExoActivity.class, next).setup().get();
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && (exo.controller == null || exo.controller.player == null); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("item9", exo.controller.request.timeline.itemId);
            assertTrue("Exo does not play", ((unnamed.ExoPlaybackEngine) exo.controller.player).player.isPlaying());
        }
    }

    /** Starts disc1 on Exo, where it streams no disc image: Exo's disc source fails on it (an unsupported container). */
    private static Finisher startNoDisc(FakeEmby emby) throws Exception {
        AppRun.mediaExtension();
        emby.disc = new byte[40_000];
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        container.getUiHost().launch(screen, new LoadState(new Timeline("e1", "disc1", null, null, null, null, null, null, null,
                0L, null, null, null, TrackAuto.INSTANCE, TrackAuto.INSTANCE), "exo"));
        return Robolectric.buildActivity(ExoActivity.class, started(screen)).setup().get();
    }

    /** The activity from starts next (waits for it at most 10 s). */
    private static Intent started(Activity from) throws InterruptedException {
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && started == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(from).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull("no player started", started);
        return started;
    }
}
