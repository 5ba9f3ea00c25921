// Stands in for a Media3 MediaPeriod a PeriodSource creates: it keeps what it was created with.
package unnamed;

/**
 * Only keeps its arguments; unlike a Media3 MediaPeriod, it never prepares, loads or selects
 * tracks.
 */
public class PeriodOutput {
    public final Object item;
    public final long startPositionUs;
    public final Object factory;
    public final Object extractor;
    public final Object policy;
    public final MediaPeriodId periodId;
    public final Object dispatcher;
    public final Object config;
    public final Object options;

    public PeriodOutput(Object item, long startPositionUs, Object factory, Object extractor, Object policy, MediaPeriodId periodId, Object dispatcher, Object config, Object options) {
        this.item = item;
        this.startPositionUs = startPositionUs;
        this.factory = factory;
        this.extractor = extractor;
        this.policy = policy;
        this.periodId = periodId;
        this.dispatcher = dispatcher;
        this.config = config;
        this.options = options;
    }
}
