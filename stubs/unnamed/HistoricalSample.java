// Stands in for Compose's HistoricalChange: a batched pointer sample (uptime, packed position).
package unnamed;

public final class HistoricalSample {
    public final long uptimeMillis;
    public final long position;

    public HistoricalSample(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
