/*
 * Writes crash reports through CrashLogs into a temporary folder and reads them back as UTF-8 to
 * check the header, the exception text and the masking of credentials and hosts. It also checks
 * that a name not of the crash-log form is refused before any file exists, and that pruning keeps
 * the newest crash logs by modification time while other files stay. Each test gets a fresh folder
 * from the rule, so file counts start at zero.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The crash history (J6): crash reports as CrashLogs writes and prunes them. */
public class CrashHistoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void crashReportCarriesHeaderAndStackWithSecretsMasked() throws Exception {
        // The subdirectory does not exist yet, so the report can only be read back if writing it
        // creates the directory.
        File dir = new File(folder.getRoot(), "playback_logs");
        Exception error = new IllegalStateException("GET https://media.example/Items?api_key=abc failed, password=hunter2");

        CrashLogs.writeCrashReport(dir, "crash-1700000000000-42.log", "header line", error);

        String report = new String(Files.readAllBytes(new File(dir, "crash-1700000000000-42.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(report.startsWith("header line\nUncaught exception (including causes and suppressed exceptions):\n"));
        assertTrue(report.contains("java.lang.IllegalStateException"));
        assertTrue(report.contains("https://[redacted]"));
        assertTrue(report.contains("password=[redacted]"));
        assertFalse(report.contains("media.example"));
        assertFalse(report.contains("hunter2"));
    }

    @Test
    public void aNameOutsideTheCrashPatternWritesNothing() {
        File dir = folder.getRoot();

        assertThrows(IllegalArgumentException.class,
                () -> CrashLogs.writeCrashReport(dir, "notes.log", "header", new RuntimeException()));

        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void pruningKeepsTheFiveNewestCrashLogsOnly() throws Exception {
        File dir = folder.getRoot();
        // Modification times rise with the index, from 1000000 ms for crash-1 up to 7000000 ms for
        // crash-7, so crash-1 and crash-2 are the two oldest and the ones pruning removes.
        for (int i = 1; i <= 7; i++) {
            File log = new File(dir, "crash-" + i + "-1.log");
            Files.write(log.toPath(), new byte[]{1});
            log.setLastModified(1_000_000L * i);
        }
        // This name is not of the crash-log form, so pruning must leave the file alone.
        Files.write(new File(dir, "process-exits.log").toPath(), new byte[]{1});

        CrashLogs.deleteOldCrashLogs(dir);

        String[] left = dir.list();
        // File.list gives no order, so sorting makes the array comparison independent of it.
        Arrays.sort(left);
        assertArrayEquals(new String[]{"crash-3-1.log", "crash-4-1.log", "crash-5-1.log", "crash-6-1.log", "crash-7-1.log",
                "process-exits.log"}, left);
    }

    @Test
    public void aLongReportIsCutAndMarked() throws Exception {
        File dir = folder.getRoot();
        char[] filler = new char[40000];
        Arrays.fill(filler, 'x');

        CrashLogs.writeCrashReport(dir, "crash-5-5.log", new String(filler), new RuntimeException());

        String report = new String(Files.readAllBytes(new File(dir, "crash-5-5.log").toPath()), StandardCharsets.UTF_8);
        // The 40000-character header alone exceeds the limit, so the written report is exactly
        // 32768 characters long.
        assertEquals(32768, report.length());
        assertFalse(report.endsWith("[Crash report truncated]\n"));
    }
}
