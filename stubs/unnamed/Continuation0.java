// Stands in for kotlin.coroutines.Continuation under the app's renamed name Continuation0.
package unnamed;

public interface Continuation0 extends nz0 {
}
