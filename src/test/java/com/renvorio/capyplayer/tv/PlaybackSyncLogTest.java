/*
 * The tests check where playback log lines end up. One attaches a log file to CapyLogger and calls
 * PlaybackManager.Companion.syncRemote directly. The others turn on an engine's keep-playback-logs
 * setting, play through FakeEmby, and find the single new file under playback_logs. In every case
 * the file is read only after it is released: after detach completes, or after onDestroy tears the
 * player down.
 */
package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import kotlinx.serialization.json.JsonElementKt;
import unnamed.AppContainer;
import unnamed.CapyLogger;
import unnamed.ExoPlaybackEngine;
import unnamed.Finisher;
import unnamed.PlaybackEvent;
import unnamed.PlaybackManager;
import unnamed.PlayerSettings;
import unnamed.PlayerState;
import unnamed.ShaderTarget;
import unnamed.un0;

/**
 * J46: the line the player's report sync writes (PlaybackManager.syncRemote) goes to the playing session's playback log;
 * J92: a playback with its engine's playback logs on writes that log.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackSyncLogTest {
    /**
     * Each test gets a fresh directory, which is deleted afterwards, so log paths never collide.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aReportsSyncLineReachesThePlaybackLog() throws Exception {
        AppContainer container = AppRun.container();
        String path = new File(folder.getRoot(), "session-exo.log").getPath();
        // The path must be attached before the sync runs, or the line is not written to this file.
        CapyLogger.INSTANCE.attach(path);
        ShaderTarget event = new ShaderTarget(PlaybackEvent.PROGRESS, 5_000L, 60_000L, false, false, null);
        // The tag "report" and the detail string come back in the expected line as
        // [player:sync:report] and as the text after "paused=false:".
        AppRun.await((scope, c) -> PlaybackManager.Companion.syncRemote(container.getUiHost(), "report", event, "item=item9 server=e1", c));
        // Writes can still be pending at detach, so the test waits on the returned un0 before
        // reading the file.
        un0 flushed = CapyLogger.INSTANCE.detach(path);
        assertTrue(Tv.await(flushed::isCompleted));

        String log = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains(" [INFO] [player:sync:report] PROGRESS; paused=false: item=item9 server=e1"));
    }

    /**
     * J92: with EXO playback logs on, a playback on the Exo player writes its own log (playback_logs/<time>-exo.log); leaving
     * the player with Back (twice) disposes its engine once, which closes the log (no longer Active, Clear logs deletes it).
     */
    @Test
    public void withExoPlaybackLogsOnAPlaybackWritesItsLog() throws Exception {
        AppContainer container = AppRun.container();
        // The setting is stored before the player starts, because the player reads it when it
        // opens.
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> PlayerSettings.updateSetting((PlayerState) stored,
                "exoKeepPlaybackLogs", JsonElementKt.JsonPrimitive(true)), c));
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "item9", "Big Buck Bunny");
            File logDir = new File(container.getApplication().getFilesDir(), "playback_logs");
            File[] logs = new File[1];
            // listFiles returns null while playback_logs does not exist yet. The wait ends only on
            // exactly one non-empty file.
            assertTrue(Tv.await(() -> {
                File[] found = logDir.listFiles((dir, name) -> name.endsWith("-exo.log"));
                logs[0] = found != null && found.length == 1 ? found[0] : null;
                return logs[0] != null && logs[0].length() > 0;
            }));
            assertTrue(CapyLogger.INSTANCE.isInUse(logs[0].getPath()));
            // The engine is kept so that, after teardown, the test can check that its player field
            // was cleared.
            ExoPlaybackEngine engine = (ExoPlaybackEngine) player.controller.player;
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_BACK);
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_BACK);
            assertTrue(PlaybackControlsTest.screenText(player), player.isFinishing());
            // onDestroy is protected, so it is called through reflection to run the teardown that
            // releases the log.
            java.lang.reflect.Method onDestroy = android.app.Activity.class.getDeclaredMethod("onDestroy");
            onDestroy.setAccessible(true);
            onDestroy.invoke(player);
            // The file is read only after CapyLogger stops using it, so it is complete.
            assertTrue(Tv.await(() -> !CapyLogger.INSTANCE.isInUse(logs[0].getPath())));
            String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
            // Splitting with -1 keeps the trailing empty piece, so a length of 2 means "player
            // released" appears exactly once; two releases would give 3.
            assertTrue(log, engine.player == null && log.split("player released\\n", -1).length == 2);
        }
    }

    /** J61/J92: with MPV playback logs on, a playback on MPV writes its own log (playback_logs/<time>-mpv.log). */
    @Test
    public void withMpvPlaybackLogsOnAPlaybackWritesItsLog() throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> PlayerSettings.updateSetting((PlayerState) stored,
                "mpvKeepPlaybackLogs", JsonElementKt.JsonPrimitive(true)), c));
        try (FakeEmby emby = new FakeEmby()) {
            Finisher player = PlaybackControlsTest.startPlayer(emby, "mpv", MpvActivity.class, "item9", "Big Buck Bunny");
            File logDir = new File(container.getApplication().getFilesDir(), "playback_logs");
            File[] logs = new File[1];
            assertTrue(Tv.await(() -> {
                File[] found = logDir.listFiles((dir, name) -> name.endsWith("-mpv.log"));
                logs[0] = found != null && found.length == 1 ? found[0] : null;
                return logs[0] != null && logs[0].length() > 0;
            }));
            // Leaving the player disposes the core: the log ends with its summary and dispose lines.
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_BACK);
            // The first Back asks for a second, and this one leaves the player.
            PlaybackControlsTest.press(player, KeyEvent.KEYCODE_BACK);
            java.lang.reflect.Method onDestroy = android.app.Activity.class.getDeclaredMethod("onDestroy");
            onDestroy.setAccessible(true);
            onDestroy.invoke(player);
            String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
            // endsWith requires the dispose line to be the file's last line, after the summary.
            assertTrue(log, log.contains(" summary stalls=") && log.endsWith(" dispose\n"));
        }
    }
}
