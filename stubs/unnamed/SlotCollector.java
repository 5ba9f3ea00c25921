// Stands in for Compose's trace collector over a SlotReader or a SlotWriter under the name SlotCollector.
package unnamed;

public final class SlotCollector extends SourceCollector {
    public final Object source;

    public SlotCollector(SlotReader reader) {
        this.source = reader;
    }

    public SlotCollector(SlotWriter writer) {
        this.source = writer;
    }
}
