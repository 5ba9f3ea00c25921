/*
 * Callback that turns a phase index into a label: the phase name, a space, then PerfLog.percent of
 * that phase's nanoseconds in segments against startTime. Both kind branches build the same
 * string.
 */
package unnamed;

import java.util.List;

public final class RangeLabelFormatter implements Callback {
    public final int kind;
    public final KeyStats segments;
    public final long startTime;

    public RangeLabelFormatter(KeyStats keyStats, long j, int i) {
        this.kind = i;
        this.segments = keyStats;
        this.startTime = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long j = this.startTime;
        KeyStats keyStats = this.segments;
        int intValue = (Integer) obj;
        switch (kind) {
            case 0: {
                // The index must be valid for both PHASE_NAMES and phaseNanos; otherwise the list
                // get or the array access throws.
                Object phaseName = PerfLog.PHASE_NAMES.get(intValue);
                List phaseNames = PerfLog.PHASE_NAMES;
                String percent = PerfLog.percent(keyStats.phaseNanos[intValue], j);
                return phaseName + " " + percent;
            }
            default: {
                Object phaseName = PerfLog.PHASE_NAMES.get(intValue);
                List phaseNames = PerfLog.PHASE_NAMES;
                String percent = PerfLog.percent(keyStats.phaseNanos[intValue], j);
                return phaseName + " " + percent;
            }
        }
    }
}
