// Stands in for androidx.lifecycle's ViewModelProvider pieces (ViewModelStore's map, ViewModelProvider.Factory, CreationExtras, VIEW_MODEL_KEY, SavedStateViewModelFactory) under the names CacheRequest.kt uses.
package unnamed

import kotlin.reflect.KClass

/** The class of a view model a provider is asked for. */
typealias ModelType = KClass<*>

fun javaClassOf(type: ModelType): Class<*> = type.java

/** A screen's view model; the store clears the one a new model replaces. */
open class ScreenModel : androidx.lifecycle.ViewModel() {
    fun clear() {
        onCleared()
    }
}

class ModelStore {
    @JvmField val models = LinkedHashMap<String, ScreenModel>()

    fun clear() {
        for (model in models.values) model.clear()
        models.clear()
    }
}

open class InitialExtras {
    @JvmField val values = LinkedHashMap<Any, Any?>()
}

class MutableExtras(initial: InitialExtras) : InitialExtras() {
    init {
        values.putAll(initial.values)
    }
}

object ExtrasKeys {
    /** The key a model is stored under, given to its factory. */
    @JvmField val MODEL_KEY: Any = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.DefaultKey"
}

interface ModelFactory {
    fun create(type: ModelType, extras: InitialExtras): ScreenModel = createWithExtras(javaClassOf(type), extras)

    fun createWithExtras(type: Class<*>, extras: InitialExtras): ScreenModel = createDefault(type)

    fun createDefault(type: Class<*>): ScreenModel =
        throw UnsupportedOperationException("Factory cannot create ${type.name}")
}

/** A factory whose models keep saved state under the registry of a lifecycle owner. */
open class SavedStateModelFactory(@JvmField val registry: Any?, @JvmField val lifecycle: Any?) : ModelFactory

/** Saved state handles are not kept in this build: a stored model needs nothing attached again. */
fun attachSavedState(model: ScreenModel, registry: Any, lifecycle: Any) {}
