/*
 * Runs one of two navigation steps picked by variant. Variant 0 runs a RetryLambda for the pending
 * route under a 1000 ms timeout and waits one frame. It then navigates there, or to "ai-add" if
 * that fails, and clears the pending route. Any other variant closes a visible assistant stuck on
 * "retry".
 */
package unnamed

import kotlin.coroutines.coroutineContext

class RetryCoroutine(
    private val variant: Int,
    private val key: String?,
    private val session: PersistentValueState,
    private val pendingState: MutableValueHolder,
    private val config: FlowSource,
) {
    suspend fun run() {
        if (variant == 0) {
            val route = pendingState.value as String? ?: return
            ComponentKeyMapper.runWithTimeout(1000L, RetryLambda(config, route, null, 6))
            // Let a frame pass before navigating
            CoroutineHelper.frameClock(coroutineContext).awaitFrame(BundleRequest(1))
            // pendingState is cleared whether or not either goTo succeeds, so each pending route
            // is tried once.
            if (!session.goTo(route)) session.goTo("ai-add")
            pendingState.value = null
        } else {
            val state = pendingState.value as PhoneAssistantState
            if (
                state.visible &&
                state.content != null &&
                !AppUtils.isSet(config) &&
                key == null &&
                session.currentRoute == "retry"
            ) {
                CoroutineHelper.frameClock(coroutineContext).awaitFrame(BundleRequest(1))
                // The route is checked again after the frame, so a navigation made meanwhile is
                // left alone.
                if (session.currentRoute == "retry") {
                    session.replaceRoute("retry", "close")
                    session.goTo("close")
                }
            }
        }
    }
}
