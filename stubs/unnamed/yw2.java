// Stands in for kotlin.coroutines.Continuation under the app's renamed name yw2.
package unnamed;

public interface yw2 extends nz0 {
}
