// Stands in for androidx.lifecycle's InitializerViewModelFactoryBuilder under the obfuscated name pi0: b adds the initializer of a model class, d builds the factory.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class pi0(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun b(modelClass: KClass<*>, initializer: th2) {
        builder.addInitializer(modelClass as KClass<ViewModel>) { initializer.a(this) as ViewModel }
    }

    fun d(): ViewModelProvider.Factory = builder.build()
}
