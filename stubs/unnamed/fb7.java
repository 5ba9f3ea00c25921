// Stands in for androidx.lifecycle's ViewModelStoreOwner under the obfuscated name fb7 (e is getViewModelStore).
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public interface fb7 extends ViewModelStoreOwner {
    default ViewModelStore e() {
        return getViewModelStore();
    }
}
