/*
 * Holds three shared values and two helpers: one runs a task on the default dispatcher and then
 * flings with the value it left in a holder, the other builds a worker.
 */
package unnamed

object SuspendUtils {
    @JvmField
    val defaultSink: IdentityEasing =
        IdentityEasing()

    @JvmField
    val singleThreadPool: FractionSpec =
        FractionSpec(2)

    @JvmField
    val fallbackSink: LockSecondary =
        LockSecondary()

    @JvmStatic
    suspend fun measureElapsed(
        scrollFling: ScrollFlingHelper,
        amount: Long,
    ): ElapsedResult {
        val holder =
            ElapsedHolder()

        // The holder is handed to the task, so whatever the task stores in it becomes the fling
        // input.
        val task =
            CoroutineTask(amount, scrollFling, holder, null, 9)

        scrollFling.withDispatcher(DispatcherSet.Default, task)

        // holder.value is read only after withDispatcher returns, once the task has finished.
        val elapsed = scrollFling.performFling(holder.value)

        return ElapsedResult(elapsed)
    }

    @JvmStatic
    fun newWorker(
        animation: DelegatingAnimation,
        config: WorkerConfig,
        firstFlag: Boolean,
        secondFlag: Boolean,
    ): Worker {
        return WorkerImpl(animation, config, firstFlag, secondFlag)
    }
}
