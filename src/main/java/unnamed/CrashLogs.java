/*
 * Writes crash reports as redacted text files into a directory and prunes older ones.
 * writeCrashReport accepts only names matching CRASH_LOG_PATTERN, renders the header and full
 * stack trace into a bounded writer, redacts and caps the text, and writes it with an fsync. It
 * then calls deleteOldCrashLogs, which collects matching regular files, sorts them with
 * SharedComparator(14) and deletes all past the first five.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class CrashLogs {
    public static final RegexFileMatcher CRASH_LOG_PATTERN = new RegexFileMatcher("crash-[0-9]+-[0-9]+\\.log");

    public static void deleteOldCrashLogs(File directory) {
        directory.getClass();
        File[] files = directory.listFiles();
        int i = 0;
        // listFiles returns null when the path is not a directory or cannot be read; the empty
        // array then makes the method a no-op.
        if (files == null) {
            files = new File[0];
        }
        ArrayList list = new ArrayList<>();
        int length = files.length;
        for (; i < length; i++) {
            File file = files[i];
            // Subdirectories with a matching name are ignored.
            if (file.isFile()) {
                String name = file.getName();
                name.getClass();
                if (CRASH_LOG_PATTERN.matches(name)) {
                    list.add(file);
                }
            }
        }
        // Keeps the first five logs in sorted order and deletes the rest.
        Iterator iterator = CollectionUtils.drop(CollectionUtils.sortedWith(list, new SharedComparator(14)), 5).iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
    }

    public static void writeCrashReport(File directory, String filename, String header, Throwable throwable) throws IOException {
        directory.getClass();
        filename.getClass();
        // A name that does not match goes to Requirements.fail without any file being written or
        // pruned.
        if (CrashLogs.CRASH_LOG_PATTERN.matches(filename)) {
            BoundedStringWriter writer = new BoundedStringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            try {
                printWriter.println(header);
                printWriter.println("Uncaught exception (including causes and suppressed exceptions):");
                throwable.printStackTrace(printWriter);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(printWriter, e);
                }
            }
            printWriter.close();
            RegexFileMatcher pattern = SecretRedactor.headersPattern;
            // The redacted text is passed to StringUtil.take with a limit of 32768, and the
            // truncation notice is appended when the writer itself reported truncation.
            String report = StringUtil.take(SecretRedactor.redact(writer.builder.toString()), 32768)
                    .concat(writer.truncated ? "\n[Crash report truncated]\n" : "");
            directory.mkdirs();
            FileOutputStream stream = new FileOutputStream(new File(directory, filename));
            try {
                byte[] bytes = report.getBytes(Charsets.UTF_8);
                bytes.getClass();
                stream.write(bytes);
                // sync forces the written bytes to the storage device before the stream is closed.
                stream.getFD().sync();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
            // Pruning runs after the new file exists, so that file is counted among the logs being
            // sorted.
            deleteOldCrashLogs(directory);
            return;
        }
        Requirements.fail("Failed requirement.");
    }
}
