// Stands in for kotlin.coroutines.Continuation under the app's renamed name Resumable.
package unnamed;

public interface Resumable extends nz0 {
}
