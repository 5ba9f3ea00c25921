package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where the app's store and file work runs off the main thread (the IO dispatcher). */
object WorkDispatcher {
    @JvmField
    val instance: CoroutineContext = Dispatchers.IO
}
