// Stands in for androidx.lifecycle's ViewModelProvider.Factory under the obfuscated name cb7; of(factory) is a factory as a cb7.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public interface cb7 extends ViewModelProvider.Factory {
    static cb7 of(ViewModelProvider.Factory factory) {
        if (factory instanceof cb7) {
            return (cb7) factory;
        }
        return new cb7() {
            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
