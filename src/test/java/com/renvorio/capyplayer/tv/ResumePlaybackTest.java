package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.Finisher;
import unnamed.ModelCopier;
import unnamed.MediaServerResource;
import unnamed.PlaybackEvent;
import unnamed.PlaybackSession;
import unnamed.ShaderTarget;
import unnamed.Timeline;
import unnamed.WatchUpdate;

/**
 * J39: with "Play from continue watching" on, OK on a continue-watching card starts the player where the item was left
 * (its server's saved position, 300 s of item9), as "Resume playback" (on by default) says. A playback's report reaches
 * the open detail page (its Play becomes Continue, which plays from the start with "Always start from beginning" on; on a
 * series, the episode left last, or the next up once that is played) and, once it stops, the home's continue watching is
 * loaded again.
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
            MainActivity activity = Tv.start();
            waitFor(activity, "Pilot");
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            // the hero and its Play lie between the bar and the first row
            Tv.scrollDownTo(activity, "[focused] Big Buck Bunny");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent[] started = new Intent[1];
            Tv.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertNotNull("no player started: " + screenText(activity), started[0]);

            Finisher player = Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName()).asSubclass(Finisher.class), started[0]).setup().get();
            // The engine seeks to the saved position on its own thread.
            Tv.await(() -> position(player) >= 300_000L);
            long position = position(player);
            assertTrue("the player starts at " + position + " ms" + emby.requests, position >= 300_000L && position < 330_000L);
        }
    }

    @Test
    public void aReportedPositionTurnsTheDetailsPlayIntoContinue() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = Tv.openDetail(emby, "Big Buck Bunny");
            report("m1", null, PlaybackEvent.PROGRESS, 120_000L);
            String shown = waitFor(activity, "[focused] Continue");
            assertTrue(shown, shown.contains("[focused] Continue"));
        }
    }

    /** With "Always start from beginning" on, the details' Continue plays the item from its start. */
    @Test
    public void alwaysStartFromBeginningPlaysContinueFromTheStart() throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> unnamed.PlayerSettings.updateSetting((unnamed.PlayerState) stored,
                "alwaysStartFromBeginning", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(true)), c));
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = Tv.openDetail(emby, "Big Buck Bunny");
            report("m1", null, PlaybackEvent.PROGRESS, 120_000L);
            waitFor(activity, "[focused] Continue");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent[] started = new Intent[1];
            Tv.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertNotNull("no player started: " + screenText(activity), started[0]);
            unnamed.LoadState request = kotlinx.serialization.json.Json.Default.decodeFromString(unnamed.LoadState.Companion.serializer(),
                    started[0].getStringExtra("request"));
            assertTrue(started[0].getStringExtra("request"), request.timeline.startPosition == 0L);
        }
    }

    /**
     * Issue 90: a series' Continue follows its playbacks, as next up and the resume position say: after ep1 (chosen on the
     * page) is played past 90% and ep2 left at 9 s, it plays ep2 from there, not the chosen ep1 from its start.
     */
    @Test
    public void aSeriesContinuePlaysTheEpisodeLeftLast() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = Tv.startOn(emby);
            Tv.scrollDownTo(activity, "Cosmos Laundromat");
            assertTrue(Tv.focusNode(activity, "Cosmos Laundromat"));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "E2 The Island");
            for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP}) {
                press(activity, key);
            }
            report("ep1", 1, PlaybackEvent.PROGRESS, 570_000L);
            report("ep1", 1, PlaybackEvent.STOP, 570_000L);
            report("ep2", 2, PlaybackEvent.STOP, 9_000L);
            waitFor(activity, "[focused] Continue");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent[] started = new Intent[1];
            Tv.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertNotNull("no player started: " + screenText(activity), started[0]);
            String request = started[0].getStringExtra("request");
            assertTrue(request, request.contains("\"itemId\":\"ep2\"") && request.contains("\"startPosition\":9000"));
        }
    }

    /** Issue 96: a series page opened afresh offers Continue on its next up at the server (ep2), from where it was left (9 s). */
    @Test
    public void aSeriesPageOpenedAfreshContinuesItsNextUp() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            emby.seriesNextUp = true;
            MainActivity activity = Tv.startOn(emby);
            waitFor(activity, "Tears of Steel\nPlay\n");
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            // the hero's second page, s2, opens its page
            for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER}) {
                press(activity, key);
            }
            waitFor(activity, "[focused] Continue");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent[] started = new Intent[1];
            Tv.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertNotNull("no player started: " + screenText(activity), started[0]);
            String request = started[0].getStringExtra("request");
            assertTrue(request, request.contains("\"itemId\":\"ep2\"") && request.contains("\"startPosition\":9000"));
        }
    }

    @Test
    public void aStoppedPlaybackReloadsContinueWatching() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            emby.resumed = null;
            MainActivity activity = Tv.startOn(emby);
            // A row still loading is not loaded again: the report waits for the first (empty) answer to be taken in.
            Tv.await(() -> emby.requests.toString().contains("/Users/u1/Items/Resume"));
            AppContainer container = AppRun.container();
            unnamed.HomeViewModel home = EpisodesPageTest.find(activity.getWindow().getDecorView(), unnamed.HomeViewModel.class,
                    vm -> vm.selection == container.selectionModule.selection);
            Tv.await(() -> ((unnamed.HomeState) home.uiState.getValue()).rows.stream().anyMatch(row -> unnamed.HomeViewModel
                    .isContinueWatchingRow(((unnamed.HomeRow) row).section) && !((unnamed.HomeRow) row).loading));
            assertTrue(screenText(activity), !screenText(activity).contains("Continue watching\nBig Buck Bunny"));
            emby.resumed = "Big Buck Bunny";
            report("item9", null, PlaybackEvent.STOP, 120_000L);
            String shown = waitFor(activity, "Continue watching\nBig Buck Bunny");
            assertTrue(shown, shown.contains("Continue watching\nBig Buck Bunny"));
        }
    }

    /**
     * Issue 119: an episode of the Emby stand-in played to its end (marked played by a pause past 90%, then stopped at its end
     * as the next one follows) keeps no resume position there: its page, opened again from the home, offers Play.
     */
    @Test
    public void anEpisodePlayedToItsEndOffersPlay() throws Exception {
        java.io.File season = new java.io.File(java.nio.file.Files.createTempDirectory("media").toFile(), "Orbit/Season 1");
        season.mkdirs();
        java.nio.file.Files.write(new java.io.File(season.getParentFile(), "tvshow.nfo").toPath(), "<tvshow/>".getBytes());
        for (int e = 1; e <= 2; e++) {
            java.nio.file.Files.write(new java.io.File(season, "Orbit S01E0" + e + ".mkv").toPath(), new byte[] {1});
            java.nio.file.Files.write(new java.io.File(season, "Orbit S01E0" + e + ".nfo").toPath(), ("<episodedetails><title>Launch " + e
                    + "</title><runtime>10</runtime></episodedetails>").getBytes());
        }
        String id = java.util.UUID.nameUUIDFromBytes("Orbit/Season 1/Orbit S01E01.mkv".getBytes()).toString().replace("-", "");
        try (com.renvorio.capyplayer.tv.stub.EmbyServer server = new com.renvorio.capyplayer.tv.stub.EmbyServer(season.getParentFile().getParentFile(), "user", "secret", 0)) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(FakeEmby.resource("e1", unnamed.ServerType.EMBY, "127.0.0.1", server.port()), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            MainActivity activity = Tv.start();
            // Left at 2:00 once the home's first (empty) continue watching is in: the report loads it again.
            waitFor(activity, "My media");
            unnamed.HomeViewModel home0 = EpisodesPageTest.find(activity.getWindow().getDecorView(), unnamed.HomeViewModel.class,
                    vm -> vm.selection == container.selectionModule.selection);
            Tv.await(() -> ((unnamed.HomeState) home0.uiState.getValue()).rows.stream().anyMatch(row -> unnamed.HomeViewModel
                    .isContinueWatchingRow(((unnamed.HomeRow) row).section) && !((unnamed.HomeRow) row).loading));
            report(id, null, PlaybackEvent.STOP, 120_000L);
            waitFor(activity, "Continue watching\nOrbit, S01:E01 · Launch 1");
            Tv.scrollDownTo(activity, "[focused] Orbit, S01:E01 · Launch 1");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Continue");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent[] started = new Intent[1];
            Tv.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            Finisher player = Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName()).asSubclass(Finisher.class), started[0]).setup().get();
            Tv.await(() -> position(player) >= 120_000L);
            player.controller.seekTo(597_000L);
            player.controller.player.togglePause();
            // the pause's report, past 90%, marks it played (the page under the player takes the mark); it then plays to its end
            waitFor(activity, "Mark unplayed");
            player.controller.player.togglePause();
            Tv.await(() -> !id.equals(player.controller.request.timeline.itemId));
            // Opened again from the home (the bar's recently viewed Launch 1), its page reads the server's state afresh.
            MainActivity home = Tv.start();
            waitFor(home, "Launch 1");
            assertTrue(Tv.focusNode(home, "Launch 1"));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            press(home, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = waitFor(home, "[focused] Play");
            assertTrue(shown, shown.contains("[focused] Play"));
        }
    }

    /**
     * Issue 124: on a series' page, ep1 played to its end (its stop at its end marks it played) and ep2 left at 5 s, Continue
     * resumes ep2; ep1 chosen in the episodes strip offers Play, which starts it from its start.
     */
    @Test
    public void aSeriesEpisodePlayedToItsEndChosenOffersPlay() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = Tv.startOn(emby);
            Tv.scrollDownTo(activity, "Cosmos Laundromat");
            assertTrue(Tv.focusNode(activity, "Cosmos Laundromat"));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "E2 The Island");
            report("ep1", 1, PlaybackEvent.STOP, 600_000L);
            report("ep2", 2, PlaybackEvent.STOP, 5_000L);
            waitFor(activity, "[focused] Continue");
            // OK on ep1's card, then Up to the page's button
            for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP}) {
                press(activity, key);
            }
            String shown = waitFor(activity, "[focused] Play");
            assertTrue(shown, shown.contains("[focused] Play"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent[] started = new Intent[1];
            Tv.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertNotNull("no player started: " + screenText(activity), started[0]);
            String request = started[0].getStringExtra("request");
            assertTrue(request, request.contains("\"itemId\":\"ep1\"") && kotlinx.serialization.json.Json.Default.decodeFromString(
                    unnamed.LoadState.Companion.serializer(), request).timeline.startPosition == 0L);
        }
    }

    /**
     * A watch report of itemId (episode: its number in s2's first season; null: no episode) on the server e1, as a player
     * session hands it to the report queue (PlaybackManager): of a 10-minute item, played (markWatched) from 90% on.
     */
    private static void report(String itemId, Integer episode, PlaybackEvent type, long positionMs) throws Exception {
        AppContainer container = AppRun.container();
        MediaServerResource server = (MediaServerResource) AppRun.await((scope, c) -> container.getMediaRepository().findResource("e1", c));
        Timeline played = new Timeline("e1", itemId, episode == null ? null : "s2", episode == null ? null : 1, episode, null, null, null, null, 0L, null, 0);
        WatchUpdate update = new WatchUpdate(played, new ShaderTarget(type, positionMs, 600_000L, false, positionMs >= 540_000L, null), System.nanoTime(), server);
        AppRun.await((scope, c) -> container.getUiHost().completeWatch(update, false, false, c));
    }

    private static long position(Finisher player) {
        PlaybackSession engine = player.controller == null ? null : player.controller.player;
        return engine == null ? 0L : engine.getPosition();
    }
}
