/*
 * Pairs each start line with the next finish line through the shared PerfLog.lastTimestamp and
 * measures the gap with System.nanoTime. It then posts a SlowDispatchTask to PerfLog's handler
 * with the start time, the duration and a shortened description of the target.
 */
package unnamed;

import android.util.Printer;

import java.util.List;

/**
 * Hook on Looper dispatch messages: reports main-thread dispatches slower than 32 ms,
 * skipping Choreographer frame callbacks.
 */
public final class SlowDispatchPrinter implements Printer {
    @Override
    public final void println(String message) {
        // message.getClass() makes a null message throw NullPointerException.
        message.getClass();
        if (NumberParser2.startsWith(message, ">>>>> Dispatching", false)) {
            PerfLog.lastTimestamp = System.nanoTime();
            return;
        }
        if (!NumberParser2.startsWith(message, "<<<<< Finished", false)) {
            return;
        }

        long start = PerfLog.lastTimestamp;
        // Zero means no start line has been recorded; resetting the timestamp below pairs each
        // start with only one finish.
        if (start == 0) {
            return;
        }
        PerfLog.lastTimestamp = 0;
        long nowNanos = System.nanoTime();
        long durationNs = nowNanos - start;
        // 32000000 ns is 32 ms, and a dispatch of exactly 32 ms is not reported.
        if (durationNs <= 32000000) {
            return;
        }
        boolean isFrame = StringUtil.contains(message, "Choreographer$FrameDisplayEventReceiver", false);
        if (isFrame) {
            return;
        }
        // Strips the finish prefix with afterPrefix and passes the rest through truncate with a
        // limit of 200.
        String truncated = StringUtil.truncate(StringUtil.afterPrefix("<<<<< Finished to ", message), 200);
        List phases = PerfLog.PHASE_NAMES;
        PerfLog.handler().post(new SlowDispatchTask(start, durationNs, truncated));
    }
}
