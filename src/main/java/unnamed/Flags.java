package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide once-flags: b is set by the first caller of ActionHandler kind 8, which alone runs its callback; an instance is a triggerable action. */
public final class Flags {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    /** What a trigger of this flag runs (ModeDispatcher kinds 26 and 27, gated by FlagsHolder). */
    private final Runnable action;

    private Flags() {
        this.action = null;
    }

    public Flags(Runnable action) {
        this.action = action;
    }

    public void onTriggered() {
        action.run();
    }
}
