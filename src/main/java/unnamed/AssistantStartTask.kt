/*
 * Runs one of several suspend actions chosen by kind. Each action casts the target to the type it
 * needs and uses argument as a position, request id, sequence number or delay. Kinds 1 and 2
 * compare argument with the target's current request id or sequence, so a result from a superseded
 * request is dropped. Cancellation is rethrown before the general catch, so it still stops the
 * coroutine instead of being reported as a failure. run simply forwards to invoke.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class AssistantStartTask(
    private val kind: Int,
    private val target: Any,
    private val argument: Long,
) : SuspendEffect() {
    /** As it is launched: the target, the argument and the kind (a suspend lambda of the scope). */
    constructor(target: Any, argument: Long, completion: Any?, kind: Int) : this(kind, target, argument)

    override suspend fun run(scope: CoroutineScope) = invoke(scope)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                (target as DropdownSection).controller.moveTo(argument)
            }

            1 -> {
                val player = target as PlayerView
                try {
                    player.loader.load()
                    // The merged "subscription" section is applied only while this load is still
                    // the current request, so an older load that finishes late leaves the state
                    // unchanged.
                    if (argument == player.requestId) {
                        player.uiState.update { state ->
                            state.copy(sections = mergeKey("subscription", state.sections))
                        }
                    }
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Exception) {
                    player.reportFailure("subscription", cause, argument)
                }
            }

            2 -> {
                val activity = target as MediaServerViewModel
                val errorMessage = activity.mutableUrl
                val isStarting = activity.mutableWorking
                errorMessage.setValue(null)
                isStarting.setValue(true)
                try {
                    activity.server.start()
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: AssistantException) {
                    // The error is shown only if this is still the latest start request and the
                    // server has not become ready anyway.
                    if (argument == activity.sequence && !MediaServerViewModel.`access$isReady`(activity)) {
                        errorMessage.setValue(cause.error.description)
                    }
                } catch (cause: Exception) {
                    if (argument == activity.sequence && !MediaServerViewModel.`access$isReady`(activity)) {
                        errorMessage.setValue(cause.message ?: "Unable to start phone assistant")
                    }
                } finally {
                    // Only the latest request clears the starting flag.
                    if (argument == activity.sequence) {
                        isStarting.setValue(false)
                    }
                }
            }

            3 -> {
                (target as MainScreen).animateTo(PositionTarget(argument), Motion.standard)
            }

            else -> {
                val pointerScope = target as PointerScope
                // Waits argument milliseconds in total, split into argument minus 8 and then 8;
                // for example, 300 waits 292 and then 8.
                delay(argument - 8L)
                delay(8L)
                // Nothing is posted when eventSink is null.
                pointerScope.eventSink?.post(TimeoutEvent(Timeout(argument)))
            }
        }
    }
}
