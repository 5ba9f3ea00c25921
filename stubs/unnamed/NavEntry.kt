// Stands in for Navigation's NavBackStackEntry under the name NavEntry: an entry of a back stack with what its saved-state snapshot (PaintHolder's NavBackStackEntryState part) reads: its id, its arguments and the controller that saves its state (state is the entry's own state: the entry here); it owns the view models of its screen.
package unnamed

import android.os.Bundle
import java.util.UUID

open class NavEntry @JvmOverloads constructor(
    @JvmField val id: String = UUID.randomUUID().toString(),
    private val args: Bundle? = null,
    @JvmField val savedStateController: SavedStateController = SavedStateController(),
) : androidx.lifecycle.ViewModelStoreOwner {
    private val store by lazy { androidx.lifecycle.ViewModelStore() }

    /** The view models scoped to this entry. */
    override val viewModelStore: androidx.lifecycle.ViewModelStore
        get() = store

    /** The extras its view models are created with (none beyond the defaults here). */
    fun creationExtras(): ExtrasBundle = ExtrasBundle()

    val state: NavEntry
        get() = this

    /** The route of the entry's destination, or null when it has none. */
    open val route: String?
        get() = null

    /** A copy of the arguments the entry was opened with, or null without any. */
    fun arguments(): Bundle? = args?.let { Bundle(it) }
}
