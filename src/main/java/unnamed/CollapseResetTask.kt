package unnamed

/**
 * Resets the header's collapse machinery when the item, the sheets or the open sheet change: the
 * generations move on (tasks that captured the old ones stop), the jobs are cancelled and the
 * pending and dragging flags cleared; the same happens when the effect leaves.
 */
class CollapseResetTask(
    private val dragGeneration: ValueHolder2,
    private val expandGeneration: ValueHolder2,
    private val expandPending: ValueHolder2,
    private val collapsePending: ValueHolder2,
    private val expandJob: d94,
    private val collapseJob: d94,
    private val settleJob: d94,
    private val dragging: d94,
) : th2 {
    override fun a(p1: Any?): Any? {
        reset()
        return object : DisposeHandle {
            override fun dispose() {
                reset()
            }
        }
    }

    private fun reset() {
        dragGeneration.value = (dragGeneration.value as Number).toInt() + 1
        expandGeneration.value = (expandGeneration.value as Number).toInt() + 1
        for (job in listOf(expandJob, collapseJob, settleJob)) {
            (job.value as d53?)?.g(null)
            job.value = null
        }
        expandPending.value = false
        collapsePending.value = false
        dragging.value = false
    }
}
