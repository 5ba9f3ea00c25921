// Stands in for kotlinx's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with Kotlin's default-argument mask under the name EventFlows.
package unnamed;

public final class EventFlows {
    private EventFlows() {
    }

    /** Bits 1, 2 and 4 of mask leave replay and extraBufferCapacity at 0 and onBufferOverflow at SUSPEND. */
    public static EventFlow create(int replay, int extraBufferCapacity, Object onBufferOverflow, int mask) {
        return new MutableEventFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? null : onBufferOverflow);
    }
}
