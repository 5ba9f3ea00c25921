/*
 * Manages playback log files in a "playback_logs" folder under the app's files directory.
 * resolveLogFile turns a caller-supplied name into a file inside that folder, rejecting names
 * outside a strict pattern, and export builds on it. matchesCategory selects the files of a
 * category, and pruneLogs uses it to delete files beyond count and size limits, keeping the first
 * ones in sorted order. Reading, writing and appending each run a LogFileTask through
 * Intrinsics.createThread on EmptyContext.
 */
package unnamed;

import com.renvorio.capyplayer.tv.CapyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;
import kotlin.Unit;

public final class PlaybackLogManager {

    public final CapyApplication app;
    public final File logDir;
    public final Mutex logBuffer = new Mutex();
    /**
     * Matches perf logs named with eight digits, a hyphen and six digits, as in
     * perf-12345678-123456.log.
     */
    public final RegexFileMatcher perfLogFilter = new RegexFileMatcher("perf-[0-9]{8}-[0-9]{6}\\.log");

    private static final int MAX_FILES = 20;
    /**
     * 52,428,800 bytes; pruneLogs compares the running total of all files it has visited against
     * it.
     */
    private static final long MAX_TOTAL_SIZE = 50L * 1024 * 1024; // 50MB

    public PlaybackLogManager(CapyApplication app) {
        this.app = app;
        logDir = new File(app.getFilesDir(), "playback_logs");
    }

    public static final File resolveLogFile(PlaybackLogManager manager, String fileName) throws IOException {
        File logDir = manager.logDir;
        Pattern pattern = Pattern.compile("[A-Za-z0-9_-]+\\.log");
        // Only letters, digits, underscore and hyphen may precede ".log", so names like "../a.log"
        // or "a.txt" fail here.
        if (pattern.matcher(fileName).matches()) {
            File file = new File(logDir, fileName);
            // The resolved file must sit directly inside the log directory
            if (Intrinsics.nullSafeEquals(file.getCanonicalFile().getParentFile(), logDir.getCanonicalFile())) {
                return file;
            }
            Checks.failRequirement("Failed requirement.");
            return null;
        }
        // LocaleText.pick chooses between the two variants of the rejection message.
        Checks.fail(LocaleText.pick("\u65e5\u5fd7\u6587\u4ef6\u540d\u65e0\u6548", "Invalid log file name"));
        return null;
    }

    /**
     * Copies the log named logName (a name resolveLogFile accepts) to outputPath, replacing a file
     * there, with its secrets redacted line by line (FileExportCoroutine's export to a Uri).
     */
    public final void export(String logName, String outputPath) throws IOException {
        File source = resolveLogFile(this, logName);
        g11 scope = () -> CoroutineContext.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        // A null result from the export coroutine is reported as an IOException carrying the
        // output path.
        if (new FileExportCoroutine(this, android.net.Uri.fromFile(new File(outputPath)), source, scope, null, 1).invokeSuspend(Unit.INSTANCE) == null) {
            throw new IOException(outputPath);
        }
    }

    public static final void pruneLogs(PlaybackLogManager manager, String category) {
        File[] files = manager.logDir.listFiles();
        int count = 0;
        // listFiles returns null when the folder is missing or unreadable; the empty array then
        // leaves nothing to prune.
        if (files == null) {
            files = new File[0];
        }
        ArrayList<File> matching = new ArrayList<>();
        for (File file : files) {
            if (file.isFile() && manager.matchesCategory(file, category)) {
                matching.add(file);
            }
        }
        // Files are kept in the order set by ColumnSelector(0), newest first; the first ones in that order
        // survive.
        Iterator iterator = CollectionUtils2.sortedWith(matching, new ColumnSelector(0)).iterator();
        long totalSize = 0L;
        // Keep files while both the count and the accumulated size stay within limits
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            count++;
            totalSize += file.length();
            // totalSize also counts files already deleted, so once it passes the limit every later
            // file is deleted too; for example sizes 30, 15, 10 and 2 MB keep the first two and
            // delete the last two, and 25 small files lose the 21st to 25th.
            if (count <= MAX_FILES && totalSize <= MAX_TOTAL_SIZE) {
                continue;
            }
            CapyLogger.INSTANCE.deleteIfUnused(file);
        }
    }

    public static final void checkCategory(PlaybackLogManager manager, String category) {
        // Only these three categories pass; any other, null included, goes to
        // Checks.failRequirement.
        if (ArrayHelpers.asList(new String[]{"exo", "mpv", "errors"}).contains(category)) {
            return;
        }
        Checks.failRequirement("Failed requirement.");
    }

    public final Object appendLog(String str, String str2, ChainedContinuation2 chainedContinuation2) {
        // The second argument goes before the first in the LogFileTask arguments; a suspended
        // result is passed through, otherwise Unit is returned.
        Object withContext = Intrinsics.createThread(EmptyContext.INSTANCE, new LogFileTask(7, null, this, str2, str), chainedContinuation2);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object readLog(String str, ChainedContinuation2 chainedContinuation2) {
        // Unlike writeLog and appendLog, the task's result is returned as is.
        return Intrinsics.createThread(EmptyContext.INSTANCE, new LogFileTask(1, null, this, str), chainedContinuation2);
    }

    public final Object writeLog(String str, ChainedContinuation2 logTaskCoroutine) {
        Object withContext = Intrinsics.createThread(EmptyContext.INSTANCE, new LogFileTask(0, null, this, str), logTaskCoroutine);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final boolean matchesCategory(File file, String category) {
        // The "errors" category gathers several kinds of file: errors.log, process-exits.log,
        // crash logs and perf logs.
        if (Intrinsics.nullSafeEquals(category, "errors")) {
            if (!Intrinsics.nullSafeEquals(file.getName(), "errors.log")) {
                String name = file.getName();
                if (!name.equals("process-exits.log") && !CrashLogs.CRASH_LOG_PATTERN.matches(name)) {
                    if (!perfLogFilter.matches(name)) {
                        return false;
                    }
                }
            }
            return true;
        }
        String name = file.getName();
        // Other categories match by suffix, so "mpv" matches "session-mpv.log" but not "mpv.log",
        // which lacks the hyphen.
        return StringUtils.endsWith(name, "-" + category + ".log", false);
    }
}
