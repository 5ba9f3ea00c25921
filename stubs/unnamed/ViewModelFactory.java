// Stands in for androidx.lifecycle's ViewModelProvider.Factory under the name ViewModelFactory.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactory extends ViewModelProvider.Factory {
}
