// Stands in for navigation-compose's BackStackEntryIdViewModel under the obfuscated name kt: the view model of a back stack entry that keys the entry's saved state (c, its id) in the holder it is shown by (d, held weakly), and forgets that state when the entry is gone.
package unnamed

import androidx.lifecycle.ViewModel
import java.util.UUID

class kt : ViewModel() {
    @JvmField val c: String = UUID.randomUUID().toString()
    @JvmField var d: java.lang.ref.WeakReference<wt5>? = null

    override fun onCleared() {
        super.onCleared()
        d?.get()?.removeState(c)
        d?.clear()
    }

    /** The initializer a view model factory makes kt with (its creation extras are not read). */
    class Initializer : th2 {
        override fun a(p1: Any?): Any? = kt()
    }
}
