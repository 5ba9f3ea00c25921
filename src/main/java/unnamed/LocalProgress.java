/*
 * Holds one playback position as an immutable record: position and duration in milliseconds, a
 * played flag, the nanosecond time it was observed, and nullable nanosecond times of the last
 * report and the last failed report. withReports copies a record but replaces only the two report
 * times. equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class LocalProgress {
    public final long positionMs;
    public final long durationMs;
    public final boolean played;
    public final long observedAtNanos;
    /**
     * Boxed so it can be null, meaning no time is recorded; hashCode counts a null as 0.
     */
    public final Long reportedAtNanos;
    public final Long failedAtNanos;

    public LocalProgress(long positionMs, long durationMs, boolean played, long observedAtNanos, Long reportedAtNanos, Long failedAtNanos) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.played = played;
        this.observedAtNanos = observedAtNanos;
        this.reportedAtNanos = reportedAtNanos;
        this.failedAtNanos = failedAtNanos;
    }

    /**
     * Keeps position, duration, played flag and observation time from progress and takes both
     * report times from the arguments, so passing null clears a time. progress must be non-null
     * because its fields are read directly.
     */
    public static LocalProgress withReports(LocalProgress progress, Long reportedAtNanos, Long failedAtNanos) {
        long position = progress.positionMs;
        long duration = progress.durationMs;
        boolean played = progress.played;
        long observed = progress.observedAtNanos;
        return new LocalProgress(position, duration, played, observed, reportedAtNanos, failedAtNanos);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LocalProgress)) {
            return false;
        }

        LocalProgress p = (LocalProgress) other;
        if (positionMs != p.positionMs) {
            return false;
        }

        if (durationMs != p.durationMs) {
            return false;
        }

        if (played != p.played) {
            return false;
        }

        if (observedAtNanos != p.observedAtNanos) {
            return false;
        }

        if (!z33.s(reportedAtNanos, p.reportedAtNanos)) {
            return false;
        }

        if (!z33.s(failedAtNanos, p.failedAtNanos)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, using 31 at each step. The two boxed times add 0
        // when null, and the last one is added without a further multiply, so swapping the two
        // report times (r*31 + f against f*31 + r) gives different hashes unless they are equal.
        int result = Long.hashCode(positionMs) * 31;
        result = StringBuilders.hashCombineLong(durationMs, result, 31);
        result = Utils.hashCombineBoolean(result, 31, played);
        result = StringBuilders.hashCombineLong(observedAtNanos, result, 31);
        Long reported = reportedAtNanos;
        result = result + (reported == null ? 0 : reported.hashCode());
        result = result * 31;
        Long failed = failedAtNanos;
        result = result + (failed == null ? 0 : failed.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.startBuilder(positionMs, "LocalProgress(positionMs=", ", durationMs=");
        sb.append(durationMs);
        sb.append(", played=");
        sb.append(played);
        StringBuilders.appendLongSegment(sb, ", observedAtNanos=", observedAtNanos, ", reportedAtNanos=");
        sb.append(reportedAtNanos);
        sb.append(", failedAtNanos=");
        sb.append(failedAtNanos);
        sb.append(")");
        return sb.toString();
    }
}
