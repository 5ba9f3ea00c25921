// Stands in for kotlinx's ReadonlyStateFlow under the app's renamed name StateFlowHolder: a read-only face of the state flow state.
package unnamed;

public class StateFlowHolder extends me5 {
    public final od6 state;

    public StateFlowHolder(od6 flow) {
        super(flow);
        this.state = flow;
    }
}
