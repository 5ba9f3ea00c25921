// Stands in for Coil's Disposable under the name LoadDisposable: the handle of an image load (its job), which dispose cancels.
package unnamed

import kotlinx.coroutines.Deferred

interface LoadDisposable {
    var job: Deferred<*>

    fun dispose() {
        job.cancel()
    }
}
