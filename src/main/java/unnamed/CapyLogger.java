/*
 * Buffers playback log lines in memory for one attached file path at a time and writes them to
 * that file in batches on a single background thread. attach and detach switch the current
 * LogSession and hand the outgoing one to scheduleFlush. append redacts, caps and queues an entry,
 * then arms a delayed flush. writeEntries drains the queue under the instance lock, then does the
 * file I/O outside it and prunes older sibling logs as the file grows. isInUse and sessionCounts
 * keep that pruning away from the current path and any path with a positive tally.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CapyLogger {
    /**
     * Delay from the first entry queued into an idle session to its batched write, so entries
     * arriving within 250 ms share one write.
     */
    public static final long FLUSH_DELAY_MS = 250L;
    /**
     * Queue bound per session; at this size append discards the oldest entry and counts it in
     * droppedCount.
     */
    public static final int MAX_ENTRIES = 512;
    /**
     * 50 MiB (52428800 = 50 × 1024 × 1024); writeEntries uses it both as the size at which the
     * current file stops receiving lines and as the cumulative size kept across sibling log files.
     */
    public static final long MAX_FILE_BYTES = 52428800L;
    public static final int MAX_FILE_COUNT = 20;
    public static final int MAX_MESSAGE_CHARS = 8192;
    public static final int MAX_TAG_CHARS = 128;
    /**
     * Single worker thread, so immediate flush tasks and delayed writes never run at the same time
     * as each other.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new LogThreadFactory(0));

    /**
     * Millisecond precision; the fixed Locale.US keeps the formatted digits independent of the
     * device locale.
     */
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    /**
     * The session append writes to; null means appended lines are discarded.
     */
    public static LogSession currentSession;

    public static final CapyLogger INSTANCE = new CapyLogger();
    /**
     * Returned by detach when it detaches nothing; each scheduleFlush call replaces it with that
     * call's result.
     */
    public static un0 lastResult;

    static {
        un0 initial = new un0();
        initial.Z(o57.a);
        lastResult = initial;
    }

    /**
     * Per-path tally of scheduleFlush calls; isInUse treats any path with a positive count as
     * busy.
     */
    public static final LinkedHashMap sessionCounts = new LinkedHashMap();

    /**
     * Bumps the path's tally, cancels the session's pending delayed flush without interrupting it
     * if it is already running, and queues an immediate LogTask on the same executor. Within this
     * class it runs only from attach and detach while they hold the instance lock.
     */
    public static un0 scheduleFlush(LogSession session) {
        Integer count = (Integer) sessionCounts.get(session.path);
        sessionCounts.put(session.path, (count != null ? count.intValue() : 0) + 1);
        Future c = session.flushFuture;
        if (c != null) {
            c.cancel(false);
        }

        un0 result = new un0();
        lastResult = result;
        executor.execute(new LogTask(1, session, result));
        return result;
    }

    /**
     * A path counts as in use when it equals the current session's path or its sessionCounts tally
     * is positive.
     */
    public final synchronized boolean isInUse(String path) {
        LogSession session = currentSession;
        String sessionPath = null;
        if (session != null) {
            sessionPath = session.path;
        }

        if (!StringUtils3.equal(sessionPath, path)) {
            Integer count = (Integer) sessionCounts.get(path);
            int pending = count != null ? count.intValue() : 0;
            if (pending <= 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true only when the path is not in use and the file is absent or its deletion
     * succeeds; a file in use is left alone and yields false. writeEntries calls it through
     * INSTANCE, so it takes the same lock as append.
     */
    public final synchronized boolean deleteIfUnused(File file) {
        String path = file.getPath();
        path.getClass();
        boolean inUse = this.isInUse(path);
        boolean deleted = !inUse && (!file.exists() || file.delete());
        return deleted;
    }

    /**
     * Requires a non-null message, since getClass throws otherwise; with no current session the
     * entry is dropped without being counted.
     */
    public final synchronized void append(String level, String source, String message, Throwable error) {
        message.getClass();
        LogSession session = currentSession;
        if (session == null) {
            return;
        }

        // Bounded queue: at 512 entries the oldest goes first, and the count is reported as one
        // warning line at the next write.
        if (session.entries.size() == MAX_ENTRIES) {
            session.entries.removeFirst();
            ++session.droppedCount;
        }

        ArrayDeque queue = session.entries;
        long currentTimeMillis = System.currentTimeMillis();
        String levelText = StringUtils.take(level, 32);
        String sourceText = StringUtils.take(source, MAX_TAG_CHARS);
        // Redaction sees the full text before the 8192-character cap applies; level is capped at
        // 32 characters and source at MAX_TAG_CHARS.
        String messageText = StringUtils.take(SecretRedactor.redact(message), MAX_MESSAGE_CHARS);
        String errorText = null;
        // Only the throwable's message is kept, redacted and capped like the main message; no
        // stack trace is written, and a null message leaves errorText null.
        if (error != null) {
            String message2 = error.getMessage();
            if (message2 != null) {
                errorText = StringUtils.take(SecretRedactor.redact(message2), MAX_MESSAGE_CHARS);
            }
        }

        queue.addLast(new LogEntry(currentTimeMillis, levelText, sourceText, messageText, errorText));
        // Arms one delayed write per batch: later appends see the pending future and only enqueue
        // until writeEntries clears flushFuture.
        if (session.flushFuture == null) {
            session.flushFuture = executor.schedule(new ClickAction(26, session), FLUSH_DELAY_MS, TimeUnit.MILLISECONDS);
        }
    }


    /**
     * The snapshot and reset happen under the lock, so append can keep queueing while the slower
     * disk work runs unlocked.
     */
    public final void writeEntries(LogSession session) {
        List entries;
        int dropped;
        synchronized (this) {
            session.flushFuture = null;
            entries = CollectionUtils2.toList(session.entries);
            session.entries.clear();
            dropped = session.droppedCount;
            session.droppedCount = 0;
        }

        // After any write failure the session stays failed, so later batches are drained and
        // discarded.
        if (!session.failed) {
            if (!entries.isEmpty()) {
                try {
                    BufferedWriter writer = session.writer;
                    // Opens the writer lazily in append mode, creating missing parent directories,
                    // and keeps it on the session for later batches.
                    if (writer == null) {
                        File file = new File(session.path);
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }

                        writer = new BufferedWriter(new FileWriter(file, true));
                        session.writer = writer;
                    }

                    File file = new File(session.path);
                    // Once the file on disk reaches MAX_FILE_BYTES, nothing below runs and the
                    // already drained batch is discarded.
                    if (file.length() < MAX_FILE_BYTES) {
                        // Pruning runs only when the file has grown to rotateThreshold, not on
                        // every batch.
                        if (file.length() >= session.rotateThreshold) {
                            File[] listFiles;
                            int index;
                            String name = file.getName();
                            name.getClass();
                            // Siblings are matched by the current file's suffix: -mpv.log if its
                            // name ends that way, otherwise -exo.log.
                            String ext = StringUtils2.endsWith(name, "-mpv.log", false) ? "-mpv.log" : "-exo.log";
                            File parentFile2 = file.getParentFile();
                            if (parentFile2 != null) {
                                listFiles = parentFile2.listFiles();
                            } else {
                                listFiles = null;
                            }

                            File[] files = listFiles;
                            // listFiles yields null for an unreadable directory or an I/O error,
                            // which is treated as having no siblings.
                            if (listFiles == null) {
                                files = new File[0];
                            }

                            ArrayList logFiles = new ArrayList<>();
                            index = 0;

                            for (int fileCount = files.length; index < fileCount; ++index) {
                                File file2 = files[index];
                                if (file2.isFile()) {
                                    String pathname = file2.getName();
                                    pathname.getClass();
                                    if (StringUtils2.endsWith(pathname, ext, false)) {
                                        logFiles.add(file2);
                                    }
                                }
                            }

                            // Walks the matched files in ColumnSelector(0) order and deletes every
                            // file after the 20th, plus the file whose size first pushes the
                            // running total past 50 MiB and every file after it. For sizes of 30,
                            // 15 and 10 MiB, the third reaches 55 MiB and is deleted.
                            // deleteIfUnused skips any path that isInUse reports.
                            Iterator sortedFiles = CollectionUtils2.sortedWith(logFiles, new ColumnSelector(0)).iterator();
                            index = 0;
                            long sizeSum = 0;
                            while (sortedFiles.hasNext()) {
                                File file2 = (File) sortedFiles.next();
                                ++index;
                                sizeSum += file2.length();
                                if (index > MAX_FILE_COUNT || sizeSum > MAX_FILE_BYTES) {
                                    INSTANCE.deleteIfUnused(file2);
                                }
                            }

                            // The next pruning waits for another 128 KiB (131072 bytes); a
                            // 1,000,000-byte file sets the threshold to 1,131,072.
                            session.rotateThreshold = file.length() + 131072;
                        }


                        // The drop count appears ahead of the batch as a single line with no
                        // timestamp.
                        if (dropped > 0) {
                            writer.append("[WARN] [native] Dropped " + dropped + " playback log lines: queue full");
                            writer.newLine();
                        }

                        for (LogEntry entry : (List<LogEntry>) entries) {
                            // Newlines become spaces so each entry stays on one line; an entry
                            // whose message trims to empty is skipped along with its error text.
                            String flattened = entry.message.replace('\n', ' ');
                            flattened.getClass();
                            String trimmed = StringUtils.trim(flattened).toString();
                            if (trimmed.length() == 0) {
                                continue;
                            }
                            // Line format: timestamp [level] [source] message, followed by " | "
                            // and the error text when that text is not blank.
                            writer.append(timestampFormat.format(new Date(entry.timestamp))).append(" [").append(entry.level).append("] [").append(entry.source).append("] ").append(trimmed);
                            String error = entry.errorMessage;
                            if (error != null) {
                                String errorText;
                                if (StringUtils.isBlank(error)) {
                                    errorText = null;
                                } else {
                                    errorText = error;
                                }

                                if (errorText != null) {
                                    Writer line = writer.append(" | ");
                                    errorText = errorText.replace('\n', ' ');
                                    errorText.getClass();
                                    line.append(StringUtils.trim(errorText).toString());
                                }
                            }

                            writer.newLine();
                        }

                        // Flushing each batch puts its lines in the file, so the next batch's
                        // file.length() checks see them.
                        writer.flush();
                        return;
                    }
                } catch (Exception e) {
                    session.failed = true;
                    try {
                        BufferedWriter writer2 = session.writer;
                        if (writer2 != null) {
                            writer2.close();
                        }
                    } catch (Throwable ignored) {}

                    session.writer = null;
                    Log.w("PlaybackLogStore", "Playback log write failed", e);
                }
            }
        }
    }

    /**
     * path must be non-null. Detaches only when path matches the current session's path, clearing
     * it and returning the result of its final flush; otherwise nothing changes and lastResult is
     * returned.
     */
    public final synchronized un0 detach(String path) {
        path.getClass();

        LogSession oldSession = currentSession;
        if(oldSession == null) {
            return lastResult;
        }

        if(!oldSession.path.equals(path)) {
            return lastResult;
        }

        currentSession = null;
        return scheduleFlush(oldSession);
    }

    /**
     * A blank path only ends the current session; a path equal to the current one is a no-op, so
     * attaching the same path again writes no second attach line.
     */
    public final synchronized void attach(String path) {

        if (StringUtils.isBlank(path)) {
            path = null;
        }

        LogSession session = currentSession;
        String sessionPath;
        if (session != null) {
            sessionPath = session.path;
        } else {
            sessionPath = null;
        }

        if(StringUtils3.equal(sessionPath, path)) {
            return;
        }

        LogSession oldSession = currentSession;
        if(oldSession != null) {
            // The outgoing session gets a final flush before the new one replaces it.
            scheduleFlush(oldSession);
        }

        currentSession = path != null ? new LogSession(path) : null;
        // Queued into the new session; when path was blank, currentSession is null and append
        // drops the line.
        this.append("INFO", "native", "native playback log attached", null);
    }

}
