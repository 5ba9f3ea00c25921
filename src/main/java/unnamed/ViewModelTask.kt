package unnamed

import kotlin.coroutines.Continuation

/**
 * A picker model's job, launched in its scope (ActionCallback kind 16): kind 0 resets the choice
 * when the picker closed without a value.
 */
class ViewModelTask(
    private val viewModel: PickerViewModel,
    @Suppress("unused") private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?) -> Any?)(p2)
    }

    private suspend fun run() {
        when (kind) {
            else -> viewModel.reset()
        }
    }
}
