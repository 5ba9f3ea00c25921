// Stands in for Compose's MutableInteractionSource: where a component's interactions (presses, focus) are emitted and collected; the first commit's EventEmitter is one, kd2 another; InteractionSpec and SlotSpec are its other names; e84 is the InteractionSource it is.
package unnamed;

public interface MutableInteractionSource extends InteractionSpec, SlotSpec, e84 {
    void tryEmit(FlowEvent event);

    /** The interactions emitted, as a flow. */
    default kotlinx.coroutines.flow.Flow getInteractions() {
        return ((EventEmitter) this).flow;
    }
}
