// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's renamed name kk4.
package unnamed;

public interface kk4 extends MutableStateFlow2 {
}
