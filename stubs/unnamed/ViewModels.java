// Stands in for lifecycle-viewmodel-compose's viewModel(): the view model of a class and key in the owner's store, made by the factory when the store has none.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModels {
    private ViewModels() {
    }

    @SuppressWarnings("unchecked")
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, androidx.compose.runtime.Composer composer) {
        ViewModelProvider provider = ViewModelProvider.create(owner, factory, extras);
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }
}
