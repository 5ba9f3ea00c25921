package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * The component editor's model as TaskLambda kind 27 drives it: busy while its operation runs on
 * a component, and the job of the operation before, cancelled when a new one starts.
 */
class ComponentEditorViewModel(private val operation: suspend (String) -> Unit) : ViewModel() {
    @JvmField val busy: StateFlowFactory = StateFlowFactory.create(false)
    @JvmField var pendingJob: Job = Job().apply { complete() }

    /** Runs the operation on the component; however it ends, the editor is no longer busy. */
    suspend fun run(componentId: String) {
        try {
            operation(componentId)
        } finally {
            busy.setValue(false)
        }
    }
}

/** The run TaskLambda kind 27 launches in the editor's scope. */
class ComponentEditorRun(
    private val viewModel: ComponentEditorViewModel,
    private val componentId: String,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { viewModel.run(componentId) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?) -> Any?)(p2)
    }
}
