// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's renamed name qd6.
package unnamed;

public interface qd6 extends MutableStateFlow2 {
}
