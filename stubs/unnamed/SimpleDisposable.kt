// Stands in for Coil's OneShotDisposable under the name SimpleDisposable: the handle of a load whose target is no view.
package unnamed

import kotlinx.coroutines.Deferred

class SimpleDisposable(override var job: Deferred<*>) : LoadDisposable
