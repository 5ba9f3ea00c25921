// Every name the app gives kotlinx.coroutines.flow.StateFlow, so one state flow passes for all of them.
package unnamed;

public interface AnyStateFlow extends od6, ub5, ReadOnlyState, ReadOnlyStateCell, StateChannel, ValueFlow {
}
