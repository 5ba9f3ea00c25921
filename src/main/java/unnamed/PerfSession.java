package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Logs one performance session to a file. Once closed by a(), the writer is null and later writes
 * are ignored.
 */
public final class PerfSession {
    public final File logFile;
    public final String sessionId;
    public final DeviceInfo deviceInfo;
    public final Integer sequence;
    public BufferedWriter writer;
    public long bytesWritten;
    public long frameIntervalNanos;
    public RouteNode route;
    public int sampleCount;
    public int slowCount;
    public int frozenCount;
    public long startNanos;
    public int minValue;
    public int maxValue;
    public long lastNanos;
    public long totalNanos;
    public long maxNanos;
    public long[] thresholds;
    public final int[] histogram;
    public final LinkedHashMap routeStats;
    public final HashMap counters;
    public final ArrayList events;
    public final HashMap durations;
    public int[] samples;
    public int[] sampleTimes;
    public int sampleIndex;
    public final LinkedHashMap markers;
    public final LinkedHashMap extras;
    public int flushCount;

    public PerfSession(File logFile, String sessionId, DeviceInfo deviceInfo, Integer num) {
        try {
            this.logFile = logFile;
            this.sessionId = sessionId;
            this.deviceInfo = deviceInfo;
            this.sequence = num;
            OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(logFile), TextCharsets.DEFAULT);
            // The 8192-char buffer is also used when the file is reopened in b().
            this.writer = new BufferedWriter(osw, 8192);
            // 16,666,667 ns is one frame at 60 Hz.
            this.frameIntervalNanos = 16666667L;
            // reading the field makes sure PerfLog is initialized
            List entries = PerfLog.entries;
            this.thresholds = PerfLog.defaultThresholds();
            // 201 buckets, indexed 0 to 200.
            this.histogram = new int[201];
            this.routeStats = new LinkedHashMap();
            this.counters = new HashMap();
            this.events = new ArrayList();
            this.durations = new HashMap();
            // Both sample arrays hold 4096 entries and are sized together.
            this.samples = new int[4096];
            this.sampleTimes = new int[4096];
            this.markers = new LinkedHashMap();
            this.extras = new LinkedHashMap();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes header and summary, then closes. Write errors are swallowed so closing still happens,
     * and a second call does nothing.
     */
    public final void a(String str) {
        BufferedWriter bufferedWriter = this.writer;
        if (bufferedWriter == null) {
            return;
        }
        try {
            List entries = PerfLog.entries;
            String header = PerfLog.buildHeader(this, str);
            bufferedWriter.write(header);
            String summary = PerfLog.buildSummary(this);
            bufferedWriter.write(summary);
        } catch (Throwable e) {}
        // Cleared before close, so a failing close still leaves the session closed.
        this.writer = null;
        try {
            bufferedWriter.close();
        } catch (Throwable e) {}
        SessionState finished = PerfLog.finishedSessions;
        finished.getClass();
        // Records this session as finished only if no other session has been recorded yet.
        finished.compareAndSet(null, sessionId);
    }

    public final void b(String str) {
        try {
            BufferedWriter bufferedWriter = this.writer;
            if (bufferedWriter == null) {
                return;
            }
            // If the log file was deleted, a fresh one is opened so later lines are not lost.
            if (!this.logFile.exists()) {
                try {
                    bufferedWriter.close();
                } catch (Throwable e) {}
                OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(this.logFile), TextCharsets.DEFAULT);
                bufferedWriter = new BufferedWriter(osw, 8192);
                this.writer = bufferedWriter;
            }
            try {
                bufferedWriter.write(str);
                bufferedWriter.flush();
            } catch (Throwable e) {}
            // The limit compares string lengths in chars.
            long j = bytesWritten + str.length();
            bytesWritten = j;
            // Past 4,194,304 (4 MiB), the session closes itself and stops being the active
            // session.
            if (j > 4194304) {
                a("size limit reached");
                PerfLog.activeSession.setValue(null);
                PerfLog.activeTracker = null;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchecked. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
