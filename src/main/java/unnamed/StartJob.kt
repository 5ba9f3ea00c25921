/*
 * Emits StartStartedEvent(1) through the current coroutine context's holder, then starts the
 * service, ignoring any Throwable it throws.
 */
package unnamed

class StartJob(
    private val service: StartService,
    private val caseId: Int,
) {
    suspend operator fun CoroutineScope2.invoke() {
        CoroutineContextHolder.from(kotlin.coroutines.coroutineContext)
            .emit(StartStartedEvent(1))
        // Failures while starting are ignored
        try {
            StartService.start(service)
        } catch (e: Throwable) {
        }
    }
}
