/*
 * When a PerfLog session exists, stores a frame budget derived from refreshRate, starts idle
 * timing if no action is current, and writes a resume line. Whether or not a session exists, it
 * then posts PerfLog.secondTask to run 30 seconds later.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/** Logs a resume entry to the active perf session and schedules the next tick. */
public final class ResumeRefreshTask implements Runnable {

    public final float refreshRate;

    public final String window;

    public ResumeRefreshTask(float refreshRate, String window) {
        this.refreshRate = refreshRate;
        this.window = window;
    }

    @Override
    public final void run() {
        List phaseNames = PerfLog.PHASE_NAMES;
        PerfSession session = PerfLog.session;
        if (session != null) {
            // The budget is one second in nanoseconds divided by the rate. 60 Hz gives about
            // 16,666,667 ns. A rate of 0 gives float infinity, which the cast turns into
            // Long.MAX_VALUE.
            session.frameBudgetNanos = (long) (1_000_000_000f / refreshRate);
            if (session.currentAction == null) {
                session.idleStartNanos = System.nanoTime();
            }
            // Locale.US keeps a period as the decimal separator on any device locale, so 59.94
            // prints as "refresh=59.94Hz".
            session.write(PerfLog.now() + " resume page=" + PerfLog.currentScreen()
                    + " refresh=" + String.format(Locale.US, "%.2f", refreshRate) + "Hz"
                    + " window=" + window + "\n");
        }
        // This runs outside the null check, so the follow-up is scheduled even when no session is
        // active.
        PerfLog.handler().postDelayed(
                PerfLog.secondTask, 30_000L);
    }
}
