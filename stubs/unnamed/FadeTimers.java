// Stands in for the hero carousel's remembered fade timer under the name FadeTimers: one FadeTimer per scheduler at the call site.
package unnamed;

public final class FadeTimers {
    private FadeTimers() {
    }

    public static FadeTimer remember(Scheduler scheduler, boolean started, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof FadeTimer)) {
            slot = new FadeTimer();
            composer.updateRememberedValue(slot);
        }
        return (FadeTimer) slot;
    }
}
