// Stands in for the owner of indexed slots whose handles are released one at a time under the name SlotHolder (ObjectRunnable kind 4): each release is reported to its analytics sink.
package unnamed;

public class SlotHolder {
    /** One slot: the handle it holds. */
    public static final class Slot {
        public SlotHandle handle;

        public Slot(SlotHandle handle) {
            this.handle = handle;
        }
    }

    public final AnalyticsSink eventSink;
    public final Slot[] slots;

    public SlotHolder(AnalyticsSink eventSink, Slot[] slots) {
        this.eventSink = eventSink;
        this.slots = slots;
    }
}
