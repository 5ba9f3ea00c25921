// Stands in for Coil's ViewTargetRequestManager under the name ViewRequests: what a view knows of the loads into it (the current disposable, whether its request restarts, a pending clear), one manager a view.
package unnamed

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.Job

class ViewRequests(@JvmField val view: View) {
    @JvmField var currentDisposable: ViewDisposable? = null
    @JvmField var isRestart: Boolean = false
    @JvmField var pendingClear: Job? = null

    companion object {
        private val managers = WeakHashMap<View, ViewRequests>()

        @JvmStatic
        fun managerFor(view: View): ViewRequests = synchronized(managers) {
            managers.getOrPut(view) { ViewRequests(view) }
        }
    }
}
