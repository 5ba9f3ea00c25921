/*
 * Player event holding one long durationMs value. equals and hashCode use only that value, so two
 * events with the same duration are equal and hash alike.
 */
package unnamed;

public final class DurationChanged extends PlayerEvent {
    public final long durationMs;

    public DurationChanged(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationChanged)) {
            return false;
        }
        return this.durationMs == ((DurationChanged) obj).durationMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return "DurationChanged(durationMs=" + this.durationMs + ")";
    }
}
