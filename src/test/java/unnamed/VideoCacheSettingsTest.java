package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The settings' ExoPlayer disk cache (size and clear-after-playback) as the video cache store keeps it. */
public class VideoCacheSettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void refreshKeepsTheEnginesSizeAndClearFlagInTheIndex() throws Exception {
        File dir = folder.getRoot();
        MpvHost store = new MpvHost(dir);
        assertEquals(0, store.states.get("exo").count);

        store.refresh("exo", 5, true);
        store.executor.submit(() -> { }).get();

        PlayerRecord exo = new MpvHost(dir).states.get("exo");
        assertEquals(5, exo.count);
        assertTrue(exo.clearAfterPlayback);
        PlayerRecord mpv = new MpvHost(dir).states.get("mpv");
        assertEquals(0, mpv.count);
        assertFalse(mpv.clearAfterPlayback);
    }
}
