/*
 * Writes one performance session's log to a file. It holds counters, a frame histogram and node
 * and sample tables that PerfLog formats when the session ends. write() appends and flushes text
 * on each call, recreates the file if it has been deleted, and ends the session after more than
 * 4194304 chars. a() appends the summary and raw samples, closes the writer, and sets the shared
 * status state to the session id if it is still null. Both methods do nothing once the writer is
 * null.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class PerfSession {
    public final File logFile;
    public final String sessionId;
    public final DeviceInfo deviceInfo;
    public final Integer profileStatus;
    /**
     * Set to null by a(); from then on write() and a() return at once.
     */
    public BufferedWriter writer;
    /**
     * Grows by str.length(), so it counts chars rather than encoded bytes.
     */
    public long bytesWritten;
    /**
     * 16666667 ns is one frame at 60 Hz (1,000,000,000 / 60, rounded).
     */
    public long frameBudgetNanos;
    public NavigationNode currentAction;
    public int frameCount;
    public int overCount;
    public int imageCount;
    public long idleStartNanos;
    public int longTaskCount;
    public int droppedSamples;
    public long idleNanos;
    public long worstNanos;
    public long longTaskMaxNanos;
    public long[] gcBaseline;
    public final int[] frameHistogram;
    public final LinkedHashMap statsByScenario;
    public final HashMap nodeIndex;
    public final ArrayList frames;
    public final HashMap frameIndex;
    public int[] nodeParents;
    public int[] nodeFrames;
    public int nodeCount;
    public final LinkedHashMap rawSampleCounts;
    public final LinkedHashMap actionScenarios;
    public int actionCounter;

    public PerfSession(File logFile, String sessionId, DeviceInfo deviceInfo, Integer num) {
        try {
            this.logFile = logFile;
            this.sessionId = sessionId;
            this.deviceInfo = deviceInfo;
            this.profileStatus = num;
            OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(logFile), TextCharsets.DEFAULT);
            // The 8192-char buffer is also used when the file is reopened in write().
            this.writer = new BufferedWriter(osw, 8192);
            this.frameBudgetNanos = 16666667L;
            // reading the field makes sure PerfLog is initialized
            List entries = PerfLog.PHASE_NAMES;
            // GC counters are sampled at start as a baseline.
            this.gcBaseline = PerfLog.gcCounters();
            this.frameHistogram = new int[201];
            this.statsByScenario = new LinkedHashMap();
            this.nodeIndex = new HashMap();
            this.frames = new ArrayList();
            this.frameIndex = new HashMap();
            this.nodeParents = new int[4096];
            this.nodeFrames = new int[4096];
            this.rawSampleCounts = new LinkedHashMap();
            this.actionScenarios = new LinkedHashMap();
        } catch (Throwable undeclared$) {
            // Rethrows checked exceptions such as FileNotFoundException unchanged, without
            // wrapping them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Ends the session; str is passed to the summary formatter.
     */
    public final void a(String str) {
        BufferedWriter bufferedWriter = this.writer;
        if (bufferedWriter == null) {
            return;
        }
        try {
            List entries = PerfLog.PHASE_NAMES;
            String header = PerfLog.summary(this, str);
            bufferedWriter.write(header);
            String summary = PerfLog.rawSamples(this);
            bufferedWriter.write(summary);
        } catch (Throwable e) {}
        // The field is cleared before close, so any later write() or a() returns early.
        this.writer = null;
        try {
            bufferedWriter.close();
        } catch (Throwable e) {}
        StateFlowFactory finished = PerfLog.statusState;
        finished.getClass();
        // compareAndSet records this id only if no session id has been stored yet.
        finished.compareAndSet(null, sessionId);
    }

    public final void write(String str) {
        try {
            BufferedWriter bufferedWriter = this.writer;
            if (bufferedWriter == null) {
                return;
            }
            // If the log file has been deleted, the old writer is closed and a new file is created
            // at the same path. bytesWritten is not reset.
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
            // The count grows even when the write above failed.
            long j = bytesWritten + str.length();
            bytesWritten = j;
            // 4194304 is 4 × 1024 × 1024. Once past it, the session is closed and PerfLog's file
            // name and session reference are cleared.
            if (j > 4194304) {
                a("size limit reached");
                PerfLog.logFileName.setValue(null);
                PerfLog.session = null;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Generic inference lets any Throwable be thrown undeclared; the RuntimeException return type
     * lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
