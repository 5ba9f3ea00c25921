/*
 * Feeds each frame's metrics into the active PerfLog session; with no session the frame is
 * ignored. Every recorded frame increments a histogram bucket keyed by whole milliseconds. A frame
 * whose vsync is no earlier than one frame budget before the current navigation node's start is
 * stored on that node, and over-budget frames also add samples. Such frames return early, so only
 * the remaining frames update the session's frame count, over-budget count and worst duration.
 */
package unnamed;

import android.os.Build;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public final class FrameMetricsCollector implements Window.OnFrameMetricsAvailableListener {
    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropEvents) {
        PerfSession session = PerfLog.session;
        if (session != null) {
            List list = PerfLog.PHASE_NAMES;
            // Throws NullPointerException when frameMetrics is null.
            frameMetrics.getClass();
            // Metric 8 is TOTAL_DURATION, 10 is INTENDED_VSYNC_TIMESTAMP, 12 is GPU_DURATION.
            long totalDuration = frameMetrics.getMetric(8);
            int sdkInt = Build.VERSION.SDK_INT;
            // Before API 26 the vsync time is estimated as the current time minus the total
            // duration.
            long vsyncTime = sdkInt >= 26 ? frameMetrics.getMetric(10) : System.nanoTime() - totalDuration;
            FrameTiming frameTiming = new FrameTiming(vsyncTime, totalDuration, frameMetrics.getMetric(0), frameMetrics.getMetric(1), frameMetrics.getMetric(2), frameMetrics.getMetric(3), frameMetrics.getMetric(4), frameMetrics.getMetric(5), frameMetrics.getMetric(6), frameMetrics.getMetric(7), sdkInt >= 31 ? frameMetrics.getMetric(12) : -1L);
            // Example: 40.5 ms divides down to bucket 40, and 200 ms or more lands in bucket 200,
            // so the histogram needs at least 201 slots.
            int bucket = StringUtils3.clampInt((int) (totalDuration / 1000000), 0, 200);
            int[] histogram = session.frameHistogram;
            histogram[bucket] = histogram[bucket] + 1;
            NavigationNode currentNode = session.currentAction;
            if (currentNode != null) {
                ArrayList markers = currentNode.longFrames;
                if (vsyncTime >= currentNode.startNanos - session.frameBudgetNanos) {
                    currentNode.events.add(frameTiming);
                    currentNode.unreported += dropEvents;
                    long budget = session.frameBudgetNanos;
                    if (totalDuration > budget) {
                        String label = "s";
                        // With a 16 ms budget, a 40 ms frame exceeds twice the budget and gets a
                        // numbered label such as S1, which is stored in longFrames. A 20 ms frame
                        // keeps the label s and is not stored there.
                        if (totalDuration > budget * 2) {
                            label = "S" + (markers.size() + 1);
                            markers.add(new Pair2(label, frameTiming));
                        }
                        // Samples cover the span from vsync to 2 ms past the frame's end.
                        PerfLog.addSamples(session, currentNode, PerfLog.samplesBetween(vsyncTime, frameTiming.durationNanos + vsyncTime + 2000000L), label);
                        return;
                    }
                    return;
                }
            }
            session.frameCount++;
            if (totalDuration > session.frameBudgetNanos) {
                session.overCount++;
            }
            session.worstNanos = Math.max(session.worstNanos, totalDuration);
        }
    }
}
