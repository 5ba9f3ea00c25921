// Stands in for Compose's PointerInputChangeEventProducer.PointerInputData: what is kept of a pointer that is down, to give its next change the previous sample.
package unnamed;

public final class PreviousPointer {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PreviousPointer(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
