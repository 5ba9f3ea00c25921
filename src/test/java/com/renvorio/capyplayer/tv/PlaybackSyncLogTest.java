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
import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import kotlinx.serialization.json.JsonElementKt;
import unnamed.AppContainer;
import unnamed.CapyLogger;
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
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aReportsSyncLineReachesThePlaybackLog() throws Exception {
        AppContainer container = AppRun.container();
        String path = new File(folder.getRoot(), "session-exo.log").getPath();
        CapyLogger.INSTANCE.attach(path);
        ShaderTarget event = new ShaderTarget(PlaybackEvent.PROGRESS, 5_000L, 60_000L, false, false, null);
        AppRun.await((scope, c) -> PlaybackManager.Companion.syncRemote(container.getUiHost(), "report", event, "item=item9 server=e1", c));
        un0 flushed = CapyLogger.INSTANCE.detach(path);
        assertTrue(Tv.await(flushed::isCompleted));

        String log = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains(" [INFO] [player:sync:report] PROGRESS; paused=false: item=item9 server=e1"));
    }

    /** J92: with EXO playback logs on, a playback on the Exo player writes its own log (playback_logs/<time>-exo.log). */
    @Test
    public void withExoPlaybackLogsOnAPlaybackWritesItsLog() throws Exception {
        AppContainer container = AppRun.container();
        AppRun.await((scope, c) -> container.host.applyCommonEdit(stored -> PlayerSettings.updateSetting((PlayerState) stored,
                "exoKeepPlaybackLogs", JsonElementKt.JsonPrimitive(true)), c));
        try (FakeEmby emby = new FakeEmby()) {
            PlaybackControlsTest.startPlayer(emby, "exo", ExoActivity.class, "item9", "Big Buck Bunny");
            File logDir = new File(container.getApplication().getFilesDir(), "playback_logs");
            assertTrue(Tv.await(() -> {
                File[] logs = logDir.listFiles((dir, name) -> name.endsWith("-exo.log"));
                return logs != null && logs.length == 1 && logs[0].length() > 0;
            }));
        }
    }
}
