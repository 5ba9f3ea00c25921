// Stands in for Coil's ViewTargetDisposable under the name ViewDisposable: the handle of a load into a view, which a restarted request of the same view takes over.
package unnamed

import android.view.View
import kotlinx.coroutines.Deferred

class ViewDisposable(@JvmField val view: View, override var job: Deferred<*>) : LoadDisposable
