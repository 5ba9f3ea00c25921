package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide once-flags: b is set by the first caller of ActionHandler kind 8, which alone runs its callback. */
public final class Flags {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private Flags() {
    }
}
