// Stands in for Compose's PressInteraction.Press under the name PressEvent: a press that started at a position (packed floats).
package unnamed;

public final class PressEvent implements FlowEvent {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
