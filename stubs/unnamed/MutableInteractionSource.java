// Stands in for Compose's MutableInteractionSource: where a component's interactions (presses, focus) are emitted and collected; the first commit's EventEmitter is the one implementation.
package unnamed;

public interface MutableInteractionSource {
    void tryEmit(FlowEvent event);

    /** The interactions emitted, as a flow. */
    default kotlinx.coroutines.flow.Flow getInteractions() {
        return ((EventEmitter) this).flow;
    }
}
