/*
 * These tests drive the app's launch of playback under Robolectric. A plain activity calls
 * UiHost.launch, and the test catches the intent it starts. It then builds the player activity
 * from that intent and reads the player's controller for the resolved stream and the reports sent
 * to FakeEmby. Resolution and reports finish off the main thread, so each wait loop idles the main
 * looper and then sleeps briefly, with a 10 s or 1000-pass limit.
 */
package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppContainer;
import unnamed.LoadState;
import unnamed.PlaybackController;
import unnamed.PlaybackEvent;
import unnamed.SearchOptions;
import unnamed.Timeline;
import unnamed.TrackAuto;

/**
 * J33/J46 on Emby: starting playback opens the chosen engine's player on a session, the session
 * resolves the item's stream from the server, and the player's start is reported to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackSessionTest {
    @Test
    public void launchResolvesTheStreamAndReportsTheStart() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            // The launch resolves the item through server id "e1", so the resource must be stored
            // first; the last test stores none and gets an error instead.
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            Timeline item = new Timeline("e1", "item9", null, null, null, null, null, null, null, 0L, null, null, null,
                    TrackAuto.INSTANCE, TrackAuto.INSTANCE);

            // The app's screens start playback from their activity.
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            container.getUiHost().launch(screen, new LoadState(item, "mpv"));
            Intent started = null;
            // getNextStartedActivity hands each started intent out once, so the loop stops as soon
            // as one arrives and keeps it.
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && started == null; ) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started", started);
            assertEquals(MpvActivity.class.getName(), started.getComponent().getClassName());

            // Only create() is run; that is enough for the controller to exist and begin
            // resolving, without resuming the activity.
            ActivityController<MpvActivity> player = Robolectric.buildActivity(MpvActivity.class, started).create();
            SearchOptions stream = null;
            // The controller can still be null on early passes, and the resolved value stays null
            // until the server answers, so both count as not yet resolved.
            for (int i = 0; i < 1000 && stream == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                PlaybackController session = player.get().controller;
                stream = session == null ? null : (SearchOptions) session.getResolved().getValue();
                Thread.sleep(10);
            }
            // On failure, the message tells a missing session apart from a resolution error and
            // lists every request the fake server got.
            assertNotNull("the stream was not resolved: " + (player.get().controller == null ? "no session" : player.get().controller.getError().getValue()) + emby.requests, stream);
            assertTrue(stream.url, stream.url.contains("/Videos/item9/stream.mkv") && stream.url.contains("MediaSourceId=ms1"));

            // The start report is sent straight through the controller, so the test does not
            // depend on the player reaching a started state.
            player.get().controller.report(PlaybackEvent.START, false, null);
            // A find result starting with "[" counts as not found. The trailing space in the
            // prefix stops Sessions/Playing/Progress from matching the start report.
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && emby.find("POST /emby/Sessions/Playing ").startsWith("["); ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            String report = emby.find("POST /emby/Sessions/Playing ");
            // The start report must carry play session ps1 and media source ms1, the same source
            // that the resolved url names.
            assertTrue(report, report.contains("\"PlaySessionId\":\"ps1\"") && report.contains("\"MediaSourceId\":\"ms1\""));
        }
    }

    /** A series page's Play, with no episode chosen, plays the series' next episode (ep1 of s2, none played yet), not the series. */
    @Test
    public void aSeriesPlayPlaysItsNextEpisode() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = Tv.startOn(emby);
            Tv.waitFor(activity, "My media");
            Tv.scrollDownTo(activity, "Cosmos Laundromat");
            assertTrue(Tv.focusNode(activity, "Cosmos Laundromat"));
            shadowOf(Looper.getMainLooper()).idle();
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // This text appearing shows that the series page has replaced the library.
            Tv.waitFor(activity, "The Island");
            String shown = Tv.waitFor(activity, "[focused] Play");
            assertTrue(shown, shown.contains("Cosmos Laundromat") && shown.contains("[focused] Play"));
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The one-element array lets the lambda store the intent it polls for.
            Intent[] started = new Intent[1];
            Tv.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertNotNull("no player started: " + Tv.screenText(activity), started[0]);
            // The player request must name episode ep1 rather than the series itself.
            assertTrue(started[0].getStringExtra("request"), started[0].getStringExtra("request").contains("\"ep1\""));
        }
    }

    /** J33/J37: when the item's address cannot be resolved, one Back leaves the player. */
    @Test
    public void backLeavesThePlayerWhenTheItemCannotBeResolved() throws Exception {
        // No FakeEmby and no stored resource here, so "e9" matches no server.
        AppContainer container = AppRun.container();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // An item of a server the app does not know: no source can resolve it.
        container.getUiHost().launch(screen, new LoadState(new Timeline("e9", "item9", null, null, null, null, null, null, null, 0L,
                null, null, null, TrackAuto.INSTANCE, TrackAuto.INSTANCE), "mpv"));
        Intent[] started = new Intent[1];
        Tv.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // setup() plus window focus makes the player resumed and focused, so it draws the error
        // and takes key presses.
        MpvActivity player = Robolectric.buildActivity(MpvActivity.class, started[0]).setup().windowFocusChanged(true).get();
        assertTrue("no error", Tv.await(() -> PlaybackControlsTest.screenText(player).contains("Resource no longer exists")));
        PlaybackControlsTest.press(player, KeyEvent.KEYCODE_BACK);
        Tv.await(player::isFinishing);
        assertTrue(PlaybackControlsTest.screenText(player), player.isFinishing());
    }
}
