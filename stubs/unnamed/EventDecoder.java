// Stands in for Media3's EventMessageDecoder under the name EventDecoder, as the DASH emsg handler (SeekPointTracker) makes it (kind 1); no caller decodes with it, so it holds only its kind.
package unnamed;

public final class EventDecoder {
    public final int kind;

    public EventDecoder(int kind) {
        this.kind = kind;
    }
}
