package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import dev.jdtech.mpv.MPVLib;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppContainer;
import unnamed.AspectMode;
import unnamed.AudioFormat;
import unnamed.ExoPlaybackEngine;
import unnamed.ExoPlayerStandIn;
import unnamed.FormatBuilder;
import unnamed.Finisher;
import unnamed.LoadState;
import unnamed.MpvPlayerCore;
import unnamed.Timeline;
import unnamed.TrackAuto;
import unnamed.TrackSelectionState;

/**
 * J35/J48: the MPV player started on an Emby item plays it on its engine and shows its overlay
 * (the title, the elapsed and remaining time, the controls), with the focus on play/pause, which OK
 * toggles; with progress thumbnails on, a seek shows the picture of its target (J49). J57/J50: the overlay's Aspect ratio and Audio buttons open their panels, and a choice there
 * reaches the engine (the picture's aspect mode, the audio track mpv plays).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControlsTest {
    /** The streams of item9's file, as the mpv stand-in reports them once it is loaded. */
    private static final String TRACKS = "[{\"id\":1,\"type\":\"video\",\"codec\":\"h264\",\"demux-w\":1440,\"demux-h\":1080},"
            + "{\"id\":1,\"type\":\"audio\",\"title\":\"English\",\"lang\":\"eng\",\"codec\":\"aac\",\"demux-channel-count\":2},"
            + "{\"id\":2,\"type\":\"audio\",\"title\":\"Commentary\",\"lang\":\"eng\",\"codec\":\"ac3\",\"demux-channel-count\":6},"
            + "{\"id\":1,\"type\":\"sub\",\"title\":\"Signs\",\"lang\":\"eng\",\"codec\":\"ass\"}]";

    @After
    public void forgetTracks() {
        MPVLib.FILE_TRACKS.clear();
        ExoPlayerStandIn.FILE_TRACKS.clear();
    }

    @Test
    public void thePlayerPlaysTheItemAndOkPausesIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = startPlayer(emby);
            String shown = screenText(player);
            assertTrue(shown, shown.contains("Remaining"));
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            assertFalse("the engine does not play", engine.paused);
            // While the item plays, the window keeps the screen on; paused, it lets the screen sleep.
            assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

            // The controls take the focus when they show, on play/pause: OK pauses, and the button then offers Play.
            assertTrue(shown, shown.contains("[focused] Pause"));
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            awaitEngine(() -> engine.paused);
            assertTrue("OK did not pause: " + screenText(player), engine.paused);
            // The window's flag follows the session's state, which the engine binding reads from the engine four times a second
            // on the main looper's clock (which awaitEngine leaves standing).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            for (int i = 0; i < 30 && screenText(player).contains("Pause"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            shown = screenText(player);
            assertFalse(shown, shown.contains("Pause"));
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            awaitEngine(() -> !engine.paused);
            assertFalse("OK did not play again: " + screenText(player), engine.paused);

            // Seek steps (J61: Settings' Seek forward 30 s, Seek backward 1 s): Up reaches the progress bar, Right moves its target
            // a step on, OK seeks there.
            player.controller.putSetting("progressThumbnailsEnabled", true);
            player.controller.putSetting("skipForwardSeconds", 30);
            player.controller.putSetting("skipBackwardSeconds", 1);
            long before = engine.getPosition();
            moveTo(player, KeyEvent.KEYCODE_DPAD_UP, "Playback progress");
            press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
            // The banner over the bar names the item and the target (the thumbnail store's scrub position) over the duration.
            long target = ((unnamed.PlayerThumbnail) player.controller.thumbnails.state.getValue()).positionMs;
            assertTrue(target + " " + screenText(player), target >= before + 30_000L && target <= engine.getPosition() + 30_000L
                    && screenText(player).contains("Big Buck Bunny   " + unnamed.PlayerUiKt.formatDuration(target) + " / 10:00"));
            // J49: with progress thumbnails on, the seek fetched the item's thumbnails from its server, and the bar holds
            // the picture (320 wide, from the thumbnail cache) of the 10 s frame that holds the target.
            Tv.await(() -> player.controller.thumbnails.bitmap() != null);
            unnamed.ThumbnailFrame frame = ((unnamed.PlayerThumbnail) player.controller.thumbnails.state.getValue()).frame;
            assertTrue(emby.requests.toString(), emby.requests.toString().contains("/Videos/item9/index.bif"));
            assertTrue(frame + " " + target, frame.startMs == target / 10_000L * 10_000L && frame.endMs == frame.startMs + 10_000L);
            assertEquals(320, player.controller.thumbnails.bitmap().getWidth());
            press(player, KeyEvent.KEYCODE_DPAD_LEFT);
            assertEquals(target - 1_000L, ((unnamed.PlayerThumbnail) player.controller.thumbnails.state.getValue()).positionMs);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> engine.getPosition() >= before + 29_000L);
            assertTrue("no seek: " + before + " -> " + engine.getPosition(), engine.getPosition() >= before + 29_000L);

            // Holding OK plays fast (2x) until it is let go, and clicks nothing.
            press(player, KeyEvent.KEYCODE_DPAD_DOWN);
            moveTo(player, KeyEvent.KEYCODE_DPAD_LEFT, "Pause");
            long now = SystemClock.uptimeMillis();
            player.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
            player.dispatchKeyEvent(new KeyEvent(now, now + 500, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2.0, ((MPVLib) engine.mpvLib).getPropertyDouble("speed"), 0.0);
            player.dispatchKeyEvent(new KeyEvent(now, now + 900, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(1.0, ((MPVLib) engine.mpvLib).getPropertyDouble("speed"), 0.0);
            // A click would have set mpv's pause at once, on this thread.
            assertFalse("the long press paused", ((MPVLib) engine.mpvLib).getPropertyBoolean("pause"));

            // The controls hide after 5 s without a key while the item plays; a key shows them again, and does nothing more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            shown = screenText(player);
            assertFalse(shown, shown.contains("Aspect ratio"));
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(player);
            assertTrue(shown, shown.contains("Aspect ratio") && shown.contains("[focused] Pause"));
            assertFalse("the key that showed the controls paused", ((MPVLib) engine.mpvLib).getPropertyBoolean("pause"));

            // The remote's play/pause key pauses wherever the focus is.
            press(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            awaitEngine(() -> engine.paused);
            assertTrue("play/pause did not pause", engine.paused);
        }
    }

    @Test
    public void theAspectAndAudioPanelsApplyTheirChoice() throws Exception {
        MPVLib.FILE_TRACKS.put("/Videos/item9/", TRACKS);
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = startPlayer(emby);
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;

            // Aspect ratio: the panel lists the modes; Fill fills the screen (mpv's panscan).
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Aspect ratio");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(player);
            assertTrue(shown, shown.contains("Fit") && shown.contains("Stretch") && shown.contains("Fit height"));
            // The panel sits at the screen's end over the video, the controls under it at the bottom.
            View screen = player.getWindow().getDecorView();
            Rect row = bounds(screen, "Fit");
            Rect pause = bounds(screen, "Pause");
            assertTrue(row + " " + pause, row.left > screen.getWidth() / 2 && pause.top > screen.getHeight() / 2);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Fill");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertEquals(AspectMode.FILL, engine.aspectMode);
            assertEquals(1.0, ((MPVLib) engine.mpvLib).getPropertyDouble("panscan"), 0.0);
            assertEquals(AspectMode.FILL, player.controller.aspectMode());
            // Fit width: the 4:3 video on the 16:9 screen is zoomed until its width meets the screen's (video-zoom, log2 of 4/3).
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Fit width");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertEquals(Math.log(4.0 / 3.0) / Math.log(2.0), ((MPVLib) engine.mpvLib).getPropertyDouble("video-zoom"), 0.001);
            assertEquals(0.0, ((MPVLib) engine.mpvLib).getPropertyDouble("panscan"), 0.0);

            // Audio: the panel lists the file's audio tracks; choosing the second one plays it.
            moveTo(player, KeyEvent.KEYCODE_DPAD_LEFT, "Audio");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(player);
            assertTrue(shown, shown.contains("English") && shown.contains("Commentary"));
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Commentary");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertEquals("2", ((MPVLib) engine.mpvLib).getPropertyString("aid"));

            // Subtitles (J51): the panel offers Off and the file's subtitle track; choosing it shows it (mpv's sid).
            moveTo(player, KeyEvent.KEYCODE_DPAD_LEFT, "Subtitles");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(player);
            assertTrue(shown, shown.contains("Subtitles off") && shown.contains("Signs"));
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Signs");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertEquals("1", ((MPVLib) engine.mpvLib).getPropertyString("sid"));

            // Back closes an open panel, back to its button; the player stays.
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), screenText(player).contains("Subtitles off"));
            press(player, KeyEvent.KEYCODE_BACK);
            assertFalse("Back closed the player", player.isFinishing());
            assertFalse(screenText(player), screenText(player).contains("Subtitles off"));
            assertTrue(screenText(player), focused(player, "Subtitles"));

            // Speed (J48): the panel lists the speeds; 1.5x plays at 1.5.
            moveTo(player, KeyEvent.KEYCODE_DPAD_LEFT, "Speed");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "1.5");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertEquals(1.5, ((MPVLib) engine.mpvLib).getPropertyDouble("speed"), 0.0);
        }
    }

    @Test
    public void theDanmakuPanelSavesItsDisplayOptions() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = startPlayer(emby);
            assertTrue(((unnamed.PlayerUiState) player.controller.state.getValue()).danmakuDisplay.enabled);

            // J55: More > Danmaku lists the display options; OK on "Show danmaku" turns the comments off.
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            // The More menu opens with its first row focused.
            assertTrue(screenText(player), focused(player, "Danmaku"));
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Show danmaku");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertFalse(screenText(player), ((unnamed.PlayerUiState) player.controller.state.getValue()).danmakuDisplay.enabled);
            // The panel scrolls: Down reaches its last row, past the screen's height, and Restore display defaults turns them on again.
            for (int i = 0; i < 40 && !focused(player, "Restore display defaults"); i++) {
                press(player, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), ((unnamed.PlayerUiState) player.controller.state.getValue()).danmakuDisplay.enabled);
        }
    }

    @Test
    public void theExoPlayerStartsTheSameWayAndOkPausesIt() throws Exception {
        FormatBuilder video = new FormatBuilder();
        video.sampleMimeType = "video/avc";
        video.width = 1440;
        video.height = 1080;
        ExoPlayerStandIn.FILE_TRACKS.put("/Videos/item9/", Arrays.asList(new AudioFormat(video)));
        AppRun.tvDecoders();
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = startPlayer(emby, "exo", ExoActivity.class);
            ExoPlaybackEngine engine = (ExoPlaybackEngine) player.controller.player;
            assertTrue(screenText(player), screenText(player).contains("[focused] Pause"));
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertFalse("OK did not pause", engine.player.getPlayWhenReady());
            // J57: the picture (the SurfaceView in its aspect frame) keeps the 4:3 video's aspect under Fit, the default.
            View picture = engine.surfaceContainer.getChildAt(0), screen = player.getWindow().getDecorView();
            assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getHeight() == screen.getHeight() && picture.getWidth() * 3 == picture.getHeight() * 4);
            // Aspect ratio's Fill reaches the Exo player: it scales the video to fill its surface, cropping.
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Aspect ratio");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Fill");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(engine.aspectMode == AspectMode.FILL && engine.player.videoScalingMode == 2);
            // Stretch: the picture fills the screen.
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Stretch");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() == screen.getWidth() && picture.getHeight() == screen.getHeight());
            // Fit width: the 4:3 video on the 16:9 screen is scaled until its width meets the screen's (cropped above and below);
            // Fit height then fits it.
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Fit width");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(engine.aspectMode == AspectMode.FIT_WIDTH && engine.player.videoScalingMode == 2);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Fit height");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(engine.aspectMode == AspectMode.FIT_HEIGHT && engine.player.videoScalingMode == 1);
        }
    }

    /** J34/J50/J51: on Exo, the Audio and Subtitles panels list the player's tracks, and a choice there plays that track. */
    @Test
    public void theExoPanelsListThePlayersTracksAndAChoicePlaysIt() throws Exception {
        ExoPlayerStandIn.FILE_TRACKS.put("/Videos/item9/", Arrays.asList(format("video/avc", null, null, -1), format("audio/mp4a-latm", "English", "en", 2),
                format("audio/ac3", "Commentary", "en", 6), format("application/x-subrip", "Signs", "en", -1)));
        AppRun.tvDecoders();
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = startPlayer(emby, "exo", ExoActivity.class);
            ExoPlaybackEngine engine = (ExoPlaybackEngine) player.controller.player;
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "Audio");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(player);
            assertTrue(shown, shown.contains("English") && shown.contains("Commentary") && plays(engine, "English"));
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Commentary");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(plays(engine, "Commentary") && !plays(engine, "English"));

            moveTo(player, KeyEvent.KEYCODE_DPAD_LEFT, "Subtitles");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(player);
            assertTrue(shown, shown.contains("Subtitles off") && shown.contains("Signs") && !plays(engine, "Signs"));
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Signs");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(plays(engine, "Signs"));
            // The panel opened again marks the track chosen; Subtitles off hides it.
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(player), focused(player, "Signs"));
            moveTo(player, KeyEvent.KEYCODE_DPAD_UP, "Subtitles off");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            assertFalse(plays(engine, "Signs"));
        }
    }

    /**
     * J50/J27: the tracks come from the played media: the streams a video's .nfo lists are its Emby stand-in's MediaStreams, and
     * both engines play them; the Audio panel lists them and a choice there plays that track, on Exo as on MPV.
     */
    @Test
    public void theAudioTracksOfThePlayedMediaShowAndSwitchOnBothEngines() throws Exception {
        java.io.File folder = java.nio.file.Files.createTempDirectory("media").toFile();
        java.nio.file.Files.write(new java.io.File(folder, "Harbor.mkv").toPath(), new byte[] {1, 2, 3});
        java.nio.file.Files.write(new java.io.File(folder, "Harbor.nfo").toPath(), ("<movie><title>Harbor</title><fileinfo><streamdetails>"
                + "<video><codec>h264</codec><width>1920</width><height>1080</height></video>"
                + "<audio><codec>aac</codec><language>eng</language><channels>2</channels></audio>"
                + "<audio><codec>aac</codec><language>fre</language><channels>6</channels></audio>"
                + "</streamdetails></fileinfo></movie>").getBytes());
        String id = java.util.UUID.nameUUIDFromBytes("Harbor.mkv".getBytes()).toString().replace("-", "");
        AppRun.tvDecoders();
        try (com.renvorio.capyplayer.tv.stub.EmbyServer server = new com.renvorio.capyplayer.tv.stub.EmbyServer(folder, "user", "secret", 0)) {
            unnamed.MediaServerResource e1 = FakeEmby.resource("e1", unnamed.ServerType.EMBY, "127.0.0.1", server.port());
            Finisher exo = startPlayer(e1, "exo", ExoActivity.class, id, "Harbor");
            ExoPlaybackEngine engine = (ExoPlaybackEngine) exo.controller.player;
            moveTo(exo, KeyEvent.KEYCODE_DPAD_RIGHT, "Audio");
            press(exo, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(exo);
            assertTrue(shown, shown.contains("eng \u00b7 mp4a-latm \u00b7 2 ch") && shown.contains("fre \u00b7 mp4a-latm \u00b7 6 ch"));
            moveTo(exo, KeyEvent.KEYCODE_DPAD_DOWN, "fre");
            press(exo, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(exo), engine.tracks().audioTracks.size() == 2 && ((unnamed.AudioTrack) engine.tracks().audioTracks.get(1)).selected);

            // J44: Remember audio (on by default) keeps the language chosen; the item's next playback, here on MPV, plays it.
            unnamed.AppContainer container = AppRun.container();
            Tv.await(() -> "fre".equals(((unnamed.PlayerState) container.host.getCommonConfig().getValue()).playbackSettings.lastSelectedAudioLanguage));
            MpvActivity mpv = (MpvActivity) startPlayer(e1, "mpv", MpvActivity.class, id, "Harbor");
            MPVLib lib = (MPVLib) ((MpvPlayerCore) mpv.controller.player).mpvLib;
            Tv.await(() -> "2".equals(lib.getPropertyString("aid")));
            assertEquals("2", lib.getPropertyString("aid"));
            moveTo(mpv, KeyEvent.KEYCODE_DPAD_RIGHT, "Audio");
            press(mpv, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(mpv), screenText(mpv).contains("fre \u00b7 aac \u00b7 6 ch") && focused(mpv, "fre"));
        }
    }

    /**
     * J48/J59: an episode playing marks its chapters (its .nfo's intro and credits, Emby's chapters) on the progress bar, and Down
     * on its controls ("Press Down for episodes") shows its season's episodes, the one playing focused, which Back hides; OK on
     * another plays it.
     */
    @Test
    public void anEpisodeMarksItsChaptersAndShowsItsSeasonsEpisodes() throws Exception {
        java.io.File folder = java.nio.file.Files.createTempDirectory("media").toFile();
        java.io.File season = new java.io.File(folder, "Orbit/Season 1");
        season.mkdirs();
        java.nio.file.Files.write(new java.io.File(folder, "Orbit/tvshow.nfo").toPath(), "<tvshow><title>Orbit</title></tvshow>".getBytes());
        for (int e = 1; e <= 3; e++) {
            java.nio.file.Files.write(new java.io.File(season, "Orbit S01E0" + e + ".mkv").toPath(), new byte[] {1});
            java.nio.file.Files.write(new java.io.File(season, "Orbit S01E0" + e + ".nfo").toPath(), ("<episodedetails><title>Launch " + e
                    + "</title><runtime>24</runtime><segment type=\"Outro\" start=\"720\" end=\"1440\"/></episodedetails>").getBytes());
        }
        String id = java.util.UUID.nameUUIDFromBytes("Orbit/Season 1/Orbit S01E02.mkv".getBytes()).toString().replace("-", "");
        try (com.renvorio.capyplayer.tv.stub.EmbyServer server = new com.renvorio.capyplayer.tv.stub.EmbyServer(folder, "user", "secret", 0)) {
            MpvActivity player = (MpvActivity) startPlayer(FakeEmby.resource("e1", unnamed.ServerType.EMBY, "127.0.0.1", server.port()), "mpv",
                    MpvActivity.class, id, "Launch 2");
            // The credits start halfway through: the bar has a mark at its middle, none a quarter in.
            View screen = player.getWindow().getDecorView();
            android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            screen.draw(new android.graphics.Canvas(shot));
            Rect bar = bounds(screen, "Playback progress");
            assertTrue(bar.toString(), marked(shot, bar, bar.centerX()) && !marked(shot, bar, bar.left + bar.width() / 4));

            assertTrue(screenText(player), screenText(player).contains("Press Down for episodes"));
            press(player, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(player), focused(player, "E2 Launch 2") && screenText(player).contains("E3 Launch 3"));
            // Back hides the strip (the back layers' detailsVisible), back to play/pause, and does not ask to exit.
            press(player, KeyEvent.KEYCODE_BACK);
            String shown = screenText(player);
            assertTrue(shown, !shown.contains("E3 Launch 3") && !shown.contains("Press Back again") && focused(player, "Pause"));
            press(player, KeyEvent.KEYCODE_DPAD_DOWN);
            press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> screenText(player).contains("S1E3 Launch 3"));
            assertTrue(screenText(player), screenText(player).contains("S1E3 Launch 3") && !screenText(player).contains("E1 Launch 1"));
        }
    }

    /** Whether a bright mark stands at x (within a pixel) on the progress bar or just over it. */
    private static boolean marked(android.graphics.Bitmap shot, Rect bar, int x) {
        for (int y = bar.top - 16; y < bar.bottom; y++) {
            for (int dx = -1; dx <= 1; dx++) {
                if ((shot.getPixel(x + dx, y) & 0xff) > 150) {
                    return true;
                }
            }
        }
        return false;
    }

    private static AudioFormat format(String mimeType, String label, String language, int channels) {
        FormatBuilder format = new FormatBuilder();
        format.sampleMimeType = mimeType;
        format.label = label;
        format.language = language;
        format.channelCount = channels;
        return new AudioFormat(format);
    }

    /** Whether the Exo player plays the track labelled label. */
    static boolean plays(ExoPlaybackEngine engine, String label) {
        for (TrackSelectionState group : engine.player.getSelectionState().groups) {
            for (int i = 0; i < group.length; i++) {
                if (label.equals(group.getFormat(i).label) && group.trackSelected[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    /** J59: More > Intro/outro lists the item's chapters; choosing one plays from its start. */
    @Test
    public void aChapterChosenPlaysFromItsStart() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = (MpvActivity) startPlayer(emby, "mpv", MpvActivity.class, "item10", "Sintel");
            MpvPlayerCore engine = (MpvPlayerCore) player.controller.player;
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            moveTo(player, KeyEvent.KEYCODE_DPAD_DOWN, "Intro/outro");
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(player);
            assertTrue(shown, shown.contains("Chapters") && shown.contains("Opening"));
            for (int i = 0; i < 20 && !focused(player, "The dragon"); i++) {
                press(player, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertTrue(screenText(player), focused(player, "The dragon"));
            press(player, KeyEvent.KEYCODE_DPAD_CENTER);
            awaitEngine(() -> engine.getPosition() >= 300_000L);
            assertTrue("no jump: " + engine.getPosition(), engine.getPosition() >= 300_000L);
        }
    }

    /** J48: Down from the progress bar goes back to the control focused last under it (More), not to the nearest one. */
    @Test
    public void downFromTheProgressBarReturnsToTheControlFocusedLast() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MpvActivity player = startPlayer(emby);
            moveTo(player, KeyEvent.KEYCODE_DPAD_RIGHT, "More");
            press(player, KeyEvent.KEYCODE_DPAD_UP);
            assertFalse(screenText(player), focused(player, "More"));
            press(player, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(player), focused(player, "More"));
        }
    }

    /** Starts playback of FakeEmby's item9 on MPV, as the app's screens do, and waits for the overlay. */
    private static MpvActivity startPlayer(FakeEmby emby) throws Exception {
        return (MpvActivity) startPlayer(emby, "mpv", MpvActivity.class);
    }

    private static Finisher startPlayer(FakeEmby emby, String engineName, Class<? extends Finisher> activity) throws Exception {
        return startPlayer(emby, engineName, activity, "item9", "Big Buck Bunny");
    }

    /** Starts playback of FakeEmby's item itemId (titled title) on the engine named engine, and waits for the overlay. */
    static Finisher startPlayer(FakeEmby emby, String engineName, Class<? extends Finisher> activity, String itemId, String title)
            throws Exception {
        return startPlayer(emby.resource("e1"), engineName, activity, itemId, title);
    }

    /** Starts playback as above, from the server resource e1 given. */
    static Finisher startPlayer(unnamed.MediaServerResource e1, String engineName, Class<? extends Finisher> activity, String itemId,
            String title) throws Exception {
        ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.getMediaRepository().saveResource(e1, c));
        Timeline item = new Timeline("e1", itemId, null, null, null, null, null, null, null, 0L, null, null, null,
                TrackAuto.INSTANCE, TrackAuto.INSTANCE);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        container.getUiHost().launch(screen, new LoadState(item, engineName));
        Intent[] started = new Intent[1];
        Tv.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull("no player started", started[0]);
        assertEquals(activity.getName(), started[0].getComponent().getClassName());

        ActivityController<? extends Finisher> controller = Robolectric.buildActivity(activity, started[0]).setup();
        controller.windowFocusChanged(true);
        Finisher player = controller.get();
        // The item's playback is resolved over HTTP and the engine starts on its own thread.
        Tv.await(() -> screenText(player).contains("Pause"));
        String shown = screenText(player);
        assertTrue(shown, shown.contains(title) && shown.contains("Pause") && shown.contains("Aspect ratio"));
        return player;
    }

    /** Lets mpv's event thread report to the engine (it runs on real time) until done says so, for at most 10 s. */
    static void awaitEngine(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Presses key until the item labelled label has the focus (at most ten presses). */
    static void moveTo(Activity activity, int key, String label) {
        for (int i = 0; i < 10 && !focused(activity, label); i++) {
            press(activity, key);
        }
        assertTrue("no focus on " + label + ": " + screenText(activity), focused(activity, label));
    }

    static boolean focused(Activity activity, String label) {
        return ("\n" + screenText(activity)).contains("\n[focused] " + label);
    }

    /** The screen bounds of the first shown node, under view, whose text (or description) is text; null when none. */
    static Rect bounds(View view, String text) {
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        Rect found = provider == null ? null : bounds(provider, AccessibilityNodeProvider.HOST_VIEW_ID, text, 0);
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = bounds(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private static Rect bounds(AccessibilityNodeProvider provider, int id, String text, int depth) {
        AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(id);
        if (node == null || depth > 64) {
            return null;
        }
        Rect found = null;
        if (text.contentEquals(node.getText() != null ? node.getText() : String.valueOf(node.getContentDescription()))) {
            found = new Rect();
            node.getBoundsInScreen(found);
        }
        for (int i = 0; found == null && i < node.getChildCount(); i++) {
            try {
                long child = (long) AccessibilityNodeInfo.class.getMethod("getChildId", int.class).invoke(node, i);
                found = bounds(provider, (int) (child >>> 32), text, depth + 1);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return found;
    }

    static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        StartLauncher.collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    static void press(Activity activity, int code) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
