/*
 * Collects playback log lines in memory for at most one current session and appends them in
 * batches to that session's file on a single background thread. enqueueLine queues a line and
 * schedules a flush 250 ms later. flushSession takes the queued lines under the lock, then formats
 * and writes them without it, first pruning older logs of the same kind once the file passes its
 * rotation mark. attachSession and detachSession switch the current session and hand the old one
 * to startSession, which bumps its path count and queues a SessionCloser on the executor.
 * isLogging reads that count, and deleteLogFile uses isLogging to keep in-use files.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlaybackLogStore {
    /**
     * The session that lines go to; when it is null, enqueueLine drops every line.
     */
    public static LogSession currentSession;
    public static final PlaybackLogStore instance = new PlaybackLogStore();
    /**
     * Per-path count of sessions passed to startSession; a positive count makes isLogging report
     * the path as in use.
     */
    public static final LinkedHashMap sessionCounts = new LinkedHashMap();
    /**
     * Starts as an already completed signal, so detaching before any session was started returns a
     * finished result.
     */
    public static DoneSignal lastResult;
    public static final ScheduledExecutorService executor;
    public static final SimpleDateFormat timestampFormat;

    static {
        DoneSignal done = new DoneSignal();
        done.complete(VoidValue.instance);
        lastResult = done;
        // A single thread runs flushes and closers, so they never run at the same time.
        executor = Executors.newSingleThreadScheduledExecutor(new LogThreadFactory(0));
        timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }

    /**
     * Has no lock of its own; the callers shown hold the instance lock. A pending flush is
     * cancelled without interrupting one already running. A first call for "a.log" moves its count
     * from 0 to 1, and the new signal also becomes lastResult.
     */
    public static DoneSignal startSession(LogSession session) {
        int count;
        LinkedHashMap counts = sessionCounts;
        String path = session.path;
        Integer current = (Integer) counts.get(path);
        if (current != null) {
            count = current.intValue();
        } else {
            count = 0;
        }
        counts.put(path, Integer.valueOf(count + 1));
        Future task = session.flushTask;
        if (task != null) {
            task.cancel(false);
        }
        DoneSignal done = new DoneSignal();
        lastResult = done;
        executor.execute(new SessionCloser(0, session, done));
        return done;
    }

    /**
     * Refuses in-use paths and returns false when an existing file cannot be deleted; a missing
     * file counts as deleted.
     */
    public final synchronized boolean deleteLogFile(File file) {
        String path = file.getPath();
        path.getClass();
        if (isLogging(path) || (file.exists() && !file.delete())) {
            return false;
        }
        return true;
    }

    public final void flushSession(LogSession session) {
        List<LogLine> lines;
        int dropped;
        // Taking the queue under the lock lets enqueueLine keep adding while the file write runs
        // unlocked. Clearing flushTask here lets the next enqueue schedule a fresh flush.
        synchronized (this) {
            session.flushTask = null;
            lines = CollectionOps.toList(session.pending);
            session.pending.clear();
            dropped = session.dropped;
            session.dropped = 0;
        }
        boolean failed = session.failed;
        // Once a session has failed it writes nothing more, and lines already taken are discarded.
        if (failed || lines.isEmpty()) {
            return;
        }
        try {
            BufferedWriter writer = session.writer;
            // The writer is opened lazily in append mode, creating parent directories, and stays
            // open across flushes.
            if (writer == null) {
                File file = new File(session.path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                writer = new BufferedWriter(new FileWriter(file, true));
                session.writer = writer;
            }
            File logFile = new File(session.path);
            // Nothing more is written once the current log reaches 50 MiB
            if (logFile.length() < 52428800) {
                // Pruning runs once the file reaches rotateAt. Afterwards rotateAt moves 128 KiB
                // past the current length, so pruning repeats at most once per 128 KiB written.
                if (logFile.length() >= session.rotateAt) {
                    String name = logFile.getName();
                    name.getClass();
                    String suffix;
                    // The suffix comes from the current file's name, so only logs of the same kind
                    // are pruned; any name not ending in -mpv.log is treated as -exo.log.
                    if (TextReplacer.endsWith(name, "-mpv.log", false)) {
                        suffix = "-mpv.log";
                    } else {
                        suffix = "-exo.log";
                    }
                    File parentFile = logFile.getParentFile();
                    File[] files;
                    if (parentFile != null) {
                        files = parentFile.listFiles();
                    } else {
                        files = null;
                    }
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList matching = new ArrayList();
                    for (File candidate : files) {
                        if (candidate.isFile()) {
                            String candidateName = candidate.getName();
                            candidateName.getClass();
                            if (TextReplacer.endsWith(candidateName, suffix, false)) {
                                matching.add(candidate);
                            }
                        }
                    }
                    List<File> sorted = CollectionOps.sortedWith(matching, new FileOrder(0));
                    long total = 0;
                    int position = 0;
                    // Logs of the same kind past the 20th file or past 50 MiB in total are deleted
                    for (File old : sorted) {
                        position++;
                        total += old.length();
                        if (position > 20 || total > 52428800) {
                            // deleteLogFile leaves alone any path that isLogging reports as in
                            // use.
                            instance.deleteLogFile(old);
                        }
                    }
                    session.rotateAt = logFile.length() + 131072;
                }
                // The drop warning comes before the batch and reports the lines lost since the
                // previous flush.
                if (dropped > 0) {
                    writer.append((CharSequence) ("[WARN] [native] Dropped " + dropped + " playback log lines: queue full"));
                    writer.newLine();
                }
                for (LogLine line : lines) {
                    // Newlines become spaces so each entry stays on one line; a message that is
                    // empty after trimming is skipped.
                    String replace = line.message.replace('\n', ' ');
                    replace.getClass();
                    String text = TextOps.trim(replace).toString();
                    if (text.length() != 0) {
                        // Each entry reads as a timestamp followed by " [INFO] [native] native
                        // playback log attached", plus " | " and the error text when one is
                        // present.
                        writer.append((CharSequence) timestampFormat.format(new Date(line.time))).append((CharSequence) " [").append((CharSequence) line.level).append((CharSequence) "] [").append((CharSequence) line.tag).append((CharSequence) "] ").append((CharSequence) text);
                        String detail = line.detail;
                        if (detail != null) {
                            if (TextOps.isBlank(detail)) {
                                detail = null;
                            }
                            if (detail != null) {
                                writer.append((CharSequence) " | ").append((CharSequence) TextOps.trim(detail.replace('\n', ' ')).toString());
                            }
                        }
                        writer.newLine();
                    }
                }
                writer.flush();
            }
        } catch (Exception e) {
            // After any failure the session is marked failed, its writer is closed and dropped,
            // and a warning is logged; later flushes return early.
            session.failed = true;
            try {
                BufferedWriter openWriter = session.writer;
                if (openWriter != null) {
                    openWriter.close();
                }
            } catch (Throwable ignored) {
            }
            session.writer = null;
            Log.w("PlaybackLogStore", "Playback log write failed", e);
        }
    }

    /**
     * A path is in use when it equals the current session's path or its start count is above zero;
     * a null path matches when no session is attached.
     */
    public final synchronized boolean isLogging(String path) {
        LogSession session = currentSession;
        if (!Equality.areEqual(session != null ? session.path : null, path)) {
            Integer count = (Integer) sessionCounts.get(path);
            if ((count != null ? count.intValue() : 0) <= 0) {
                return false;
            }
        }
        return true;
    }

    public final synchronized void enqueueLine(String level, String tag, String message, Throwable error) {
        message.getClass();
        LogSession session = currentSession;
        if (session == null) {
            return;
        }
        // A full queue drops its oldest line and counts it
        if (session.pending.size() == 512) {
            session.pending.removeFirst();
            session.dropped++;
        }
        ArrayDeque pending = session.pending;
        long currentTimeMillis = System.currentTimeMillis();
        // Level, tag and text go through TextOps.take with limits of 32, 128 and 8192; the error
        // text uses 8192 too.
        String shortLevel = TextOps.take(level, 32);
        String shortTag = TextOps.take(tag, 128);
        String text = TextOps.take(LogText.sanitize(message), 8192);
        String detail = null;
        if (error != null) {
            String errorMessage = error.getMessage();
            if (errorMessage != null) {
                detail = TextOps.take(LogText.sanitize(errorMessage), 8192);
            }
        }
        pending.addLast(new LogLine(currentTimeMillis, shortLevel, shortTag, text, detail));
        // Only one flush is pending at a time, so lines arriving within the 250 ms window join the
        // same batch.
        if (session.flushTask == null) {
            session.flushTask = executor.schedule(new IndexedTask(27, session), 250L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * A blank path means detach, and the same path again does nothing. Otherwise the old session
     * goes to startSession before the new one is set. The attach line is queued even when the new
     * session is null, and enqueueLine then drops it.
     */
    public final synchronized void attachSession(String path) {
        boolean attach = false;
        if (TextOps.isBlank(path)) {
            path = null;
        }
        LogSession current = currentSession;
        if (Equality.areEqual(current != null ? current.path : null, path)) {
            return;
        }
        LogSession previous = currentSession;
        if (previous != null) {
            startSession(previous);
        }
        if (path != null) {
            attach = true;
        }
        currentSession = attach ? new LogSession(path) : null;
        enqueueLine("INFO", "native", "native playback log attached", null);
    }

    /**
     * Detaches only when the path matches the current session. Otherwise it returns lastResult,
     * the signal of the last session started or the initial completed one.
     */
    public final synchronized DoneSignal detachSession(String path) {
        path.getClass();
        LogSession session = currentSession;
        if (session == null) {
            return lastResult;
        }
        if (!session.path.equals(path)) {
            return lastResult;
        }
        currentSession = null;
        return startSession(session);
    }
}
