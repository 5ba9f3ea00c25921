// Stands in for kotlinx's asStateFlow under the name FlowWrappers: the read-only face of a state flow.
package unnamed;

public final class FlowWrappers {
    private FlowWrappers() {
    }

    public static ReadOnlyState readOnly(StateFlowFactory state) {
        return state;
    }
}
