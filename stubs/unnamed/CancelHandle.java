// Stands in for a cancellable handle of the library copies under the name CancelHandle: what a completion handler (DispatchFunction2 kind 2) cancels when its job ends.
package unnamed;

public interface CancelHandle {
    void cancel();
}
