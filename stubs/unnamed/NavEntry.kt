// Stands in for Navigation's NavBackStackEntry under the name NavEntry: an entry of a back stack with what its saved-state snapshot (PaintHolder's NavBackStackEntryState part) reads: its id, its arguments and the controller that saves its state (state is the entry's own state: the entry here).
package unnamed

import android.os.Bundle
import java.util.UUID

open class NavEntry @JvmOverloads constructor(
    @JvmField val id: String = UUID.randomUUID().toString(),
    private val args: Bundle? = null,
    @JvmField val savedStateController: SavedStateController = SavedStateController(),
) {
    val state: NavEntry
        get() = this

    /** A copy of the arguments the entry was opened with, or null without any. */
    fun arguments(): Bundle? = args?.let { Bundle(it) }
}
