// Stands in for the home rows' remembered lazy row state under the name CardLayouts (see SchedulerFactory).
package unnamed;

public final class CardLayouts {
    private CardLayouts() {
    }

    /** The lazy row state of a row of cards of this size, kept at the call site. */
    public static Scheduler rememberCardScheduler(CardSize cardSize, Composer composer, int changed) {
        composer.startMovableGroup(-1631720145, cardSize);
        Scheduler state = SchedulerFactory.rememberState(0, composer, 3);
        composer.endMovableGroup();
        return state;
    }
}
