// Stands in for merged helpers under the obfuscated name e95; here z, kotlinx.serialization's serializer(KClass), and J, Compose's viewModel(...).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class e95 {
    private e95() {
    }

    public static KSerializer z(xi0 kClass) {
        return SerializersKt.serializer(kClass);
    }

    /** SavedStateReader.getParcelableList: the Parcelable list saved under key (BundleCompat's typed read). */
    public static java.util.ArrayList r(String key, android.os.Bundle bundle) {
        java.util.ArrayList list = bundle.getParcelableArrayList(key);
        if (list == null) {
            s95.y(key);
            throw null;
        }
        return list;
    }

    /**
     * Compose's viewModel(modelClass, viewModelStoreOwner, key, factory, extras): the owner's model of
     * the class (under key when given), made by factory with extras the first time it is asked for.
     */
    public static Object J(Object modelClass, androidx.lifecycle.ViewModelStoreOwner owner, String key, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        androidx.lifecycle.ViewModelProvider provider = androidx.lifecycle.ViewModelProvider.create(owner.getViewModelStore(), factory, extras);
        kotlin.reflect.KClass kClass = (kotlin.reflect.KClass) modelClass;
        return key != null ? provider.get(key, kClass) : provider.get(kClass);
    }
}
