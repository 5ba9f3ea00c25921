package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * A route row's delete (kind 0), move up (1) and move down (2) buttons: the form's route order changes
 * (ConnectionViewModel.deleteRoute/moveRoute), then, once the list is drawn again, focus returns to the
 * moved row's same button, or after a delete to the main route's row.
 */
class hl5(
    private val viewModel: ConnectionViewModel,
    private val routeId: String,
    private val scope: g11,
    private val focus: PersistentValueState,
    private val kind: Int,
) : rh2 {
    override fun b(): Any {
        val key = when (kind) {
            0 -> { viewModel.deleteRoute(routeId); "route-select:main" }
            1 -> { viewModel.moveRoute(routeId, -1); "up:$routeId" }
            else -> { viewModel.moveRoute(routeId, 1); "down:$routeId" }
        }
        scope.launch {
            yield()
            focus.commit(key)
        }
        return Unit
    }
}
