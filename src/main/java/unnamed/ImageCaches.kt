package unnamed

import android.content.Context
import java.util.Collections
import java.util.WeakHashMap

/**
 * The image loaders of the app (each registers when it is built) and their caches: a restore
 * clears them, so no image of a replaced server stays on screen.
 */
object ImageCaches {
    private val loaders: MutableSet<LoaderHandle> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun register(loader: LoaderHandle) {
        synchronized(loaders) { loaders.add(loader) }
    }

    /** The loaders built for this application. */
    @JvmStatic
    fun get(context: Context): List<LoaderHandle> {
        val application = context.applicationContext
        return synchronized(loaders) { loaders.filter { it.context.applicationContext == application } }
    }

    /** Empties the memory cache of each loader. */
    @JvmStatic
    fun clear(caches: List<LoaderHandle>) {
        for (loader in caches) {
            loader.getMemoryCache().clear()
        }
    }
}
