// Stands in for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow(value)) under the app's renamed name n95.
package unnamed;

public final class n95 {
    private n95() {
    }

    public static kk4 z(Object value) {
        return StateFlowFactory.create(value);
    }
}
