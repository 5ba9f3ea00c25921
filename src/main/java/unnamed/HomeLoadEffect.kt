package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The home screen's load when it shows a source: the view model refreshes what is stale of it. */
class HomeLoadEffect(
    private val context: Context,
    private val navigator: Callback,
    private val state: MutableValueHolder,
    private val vm: HomeViewModel,
    completion: Any?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { vm.refreshIfStale() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }
}
