// Stands in for Media3's Clock (SystemClock): the times the player and its parts read, from android.os.SystemClock.
package unnamed;

import android.os.SystemClock;

public class StatsSink implements SinkClock, ClockSource {
    public static final StatsSink DEFAULT = new StatsSink();
    public static final StatsSink INSTANCE = DEFAULT;

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
