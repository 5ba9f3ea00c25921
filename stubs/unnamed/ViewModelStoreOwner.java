// Stands in for androidx.lifecycle's ViewModelStoreOwner under the app's name: the served interface itself.
package unnamed;

public interface ViewModelStoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
}
