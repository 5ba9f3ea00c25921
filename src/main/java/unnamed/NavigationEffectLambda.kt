package unnamed

import kotlin.coroutines.Continuation

/**
 * The navigation host's two launched effects (SwitchLambda3's default case), kind 0: the routes the
 * model asks for go to its handle; kind 1: each route the handle shows is told to the model.
 */
class NavigationEffectLambda(
    private val model: NavigationModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : hi2 {
    private val block: suspend () -> Unit = {
        if (kind == 0) {
            model.requests.collect { model.handle.route.value = it }
        } else {
            model.handle.route.collect { model.onRouteChanged(it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun l(scope: Any?, continuation: Any?): Any? =
        (block as Function1<Any?, Any?>).invoke(continuation)
}
