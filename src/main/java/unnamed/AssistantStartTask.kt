package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class AssistantStartTask(
    private val kind: Int,
    private val target: Any,
    private val argument: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The kind picks the branch, and it decides how target and argument are read.
        when (kind) {
            0 -> {
                (target as DropdownSection).controller.moveTo(argument)
            }

            1 -> {
                val player = target as PlayerView
                try {
                    player.loader.load()
                    // A load that finishes after a newer request leaves the state untouched.
                    if (argument == player.requestId) {
                        player.uiState.update { state ->
                            state.copy(sections = mergeKey("subscription", state.sections))
                        }
                    }
                } catch (cause: CancellationException) {
                    // Cancellation is rethrown so it is never reported as a load failure.
                    throw cause
                } catch (cause: Exception) {
                    // Reported for any request, with its id passed along.
                    player.reportFailure("subscription", cause, argument)
                }
            }

            2 -> {
                val activity = target as NewSessionActivity
                val errorMessage = activity.errorMessage
                val isStarting = activity.isStarting
                // Any previous error is cleared before the new attempt shows as starting.
                errorMessage.value = null
                isStarting.value = true
                // The finally block also runs on cancellation, so the latest request always resets
                // the flag.
                try {
                    activity.assistant.start()
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: AssistantException) {
                    // Errors show only for the latest request while the activity is not dismissed.
                    if (argument == activity.requestId && !NewSessionActivity.isDismissed(activity)) {
                        errorMessage.value = cause.error.description
                    }
                } catch (cause: Exception) {
                    if (argument == activity.requestId && !NewSessionActivity.isDismissed(activity)) {
                        errorMessage.value = cause.message ?: "Unable to start phone assistant"
                    }
                } finally {
                    // Only the latest request clears the starting flag.
                    if (argument == activity.requestId) {
                        isStarting.value = false
                    }
                }
            }

            3 -> {
                (target as MainScreen).animateTo(PositionTarget(argument), Motion.standard)
            }

            else -> {
                val pointerScope = target as PointerScope
                // The two delays add up to argument milliseconds: 500 gives 492 then 8. Below 8
                // the first delay returns at once, so 5 still waits 8.
                delay(argument - 8L)
                delay(8L)
                // Nothing is posted when eventSink is null.
                pointerScope.eventSink?.post(TimeoutEvent(Timeout(argument)))
            }
        }
    }
}
