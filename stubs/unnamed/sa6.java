// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's renamed name sa6.
package unnamed;

public interface sa6 extends MutableStateFlow2 {
}
