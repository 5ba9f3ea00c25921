// Stands in for androidx.lifecycle's initializer factory (viewModelFactory { initializer { ... } }); kind 1 makes the
// SavedStateHandlesVM (OrderedRegistry: the SavedStateHandles of a store owner by view model key).
package unnamed;

public final class StoreInitializer implements androidx.lifecycle.ViewModelProvider.Factory {
    public final int kind;

    public StoreInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(kotlin.reflect.KClass<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        if (kind == 1) {
            return (T) new OrderedRegistry();
        }
        throw new IllegalArgumentException("No initializer of kind " + kind);
    }
}
