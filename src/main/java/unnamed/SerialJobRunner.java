package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Runs one job at a time (AppSuspendTask mode 7): a new job takes the slot from the previous one. */
public final class SerialJobRunner {
    public final AtomicReference currentJob = new AtomicReference();
}
