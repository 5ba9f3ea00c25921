/*
 * Drives the shared CapyLogger singleton against a temporary folder. attach starts a session for a
 * file path, append queues lines, and detach returns a result whose isCompleted turns true once
 * the lines are written. awaitFlush polls that result, so the assertions read the file only after
 * the write has finished. One test checks the line format and masking, the other the pruning of
 * older files with the same engine suffix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The playback log (J61's "playback logs") as CapyLogger buffers, masks, writes and prunes it. */
public class PlaybackLogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void awaitFlush(un0 result) throws InterruptedException {
        // Polls every 10 ms for up to 10 s; the final assert turns a timeout into a failure
        // instead of reading an unwritten file.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!result.isCompleted() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(result.isCompleted());
    }

    @Test
    public void detachWritesTheSessionsLinesFlattenedAndMasked() throws Exception {
        String path = new File(folder.getRoot(), "logs/session-exo.log").getPath();

        CapyLogger.INSTANCE.attach(path);
        CapyLogger.INSTANCE.append("WARN", "exo", "open failed\nretrying password=hunter2", new RuntimeException("timeout"));
        // A message of only spaces writes no line, which is why the file holds just two lines.
        CapyLogger.INSTANCE.append("INFO", "exo", "   ", null);
        awaitFlush(CapyLogger.INSTANCE.detach(path));

        List<String> lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        // attach itself logs an INFO line under the native tag before any appended line.
        assertTrue(lines.get(0).endsWith(" [INFO] [native] native playback log attached"));
        // The newline becomes a space, the password value is masked, and the throwable's message
        // follows after " | ".
        assertTrue(lines.get(1).endsWith(" [WARN] [exo] open failed retrying password=[redacted] | timeout"));
        assertFalse(lines.get(1).contains("hunter2"));
    }

    @Test
    public void writingPrunesOldLogsOfTheSameEngineBeyondTheNewestTwenty() throws Exception {
        File dir = folder.getRoot();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 22; i++) {
            File old = new File(dir, "old" + i + "-exo.log");
            Files.write(old.toPath(), "x\n".getBytes(StandardCharsets.UTF_8));
            // Modification times climb by 1 s per index from 1000 s ago, so old0 is the oldest of
            // these files and old21 the newest.
            old.setLastModified(now - 1_000_000L + i * 1000L);
        }
        File mpv = new File(dir, "old-mpv.log");
        Files.write(mpv.toPath(), "x\n".getBytes(StandardCharsets.UTF_8));
        // Older than every -exo.log file, yet it survives because pruning only counts files with
        // the same engine suffix.
        mpv.setLastModified(now - 5_000_000L);
        String path = new File(dir, "current-exo.log").getPath();

        CapyLogger.INSTANCE.attach(path);
        awaitFlush(CapyLogger.INSTANCE.detach(path));

        // The current file is the newest of the 23 -exo.log files, so the three oldest go.
        for (int i = 0; i < 3; i++) {
            assertFalse(new File(dir, "old" + i + "-exo.log").exists());
        }
        for (int i = 3; i < 22; i++) {
            assertTrue(new File(dir, "old" + i + "-exo.log").exists());
        }
        assertTrue(new File(path).exists());
        assertTrue(mpv.exists());
    }
}
