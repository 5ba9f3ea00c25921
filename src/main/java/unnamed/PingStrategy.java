package unnamed;

import android.os.SystemClock;

/**
 * Reports ready once at least 20 ms of uptime have passed since the timer's recorded timestamp.
 */
public final class PingStrategy extends PingPolicy {

    static {
        // initializes the companion; the instance is not kept
        new Companion(null);
    }

    public PingStrategy() {
        super(4);
    }

    @Override
    public final boolean matches(DanmakuItem intervalContext, TimelineController2 elapsedTimer, DanmakuState base) {
        // intervalContext and base are only null-checked. A null elapsedTimer throws when its
        // timestamp is read.
        intervalContext.getClass();
        base.getClass();
        // The bound is inclusive, so timestamp 1000 and uptime 1020 give ready.
        boolean ready = SystemClock.uptimeMillis() - elapsedTimer.timestamp >= 20L;
        return ready;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
