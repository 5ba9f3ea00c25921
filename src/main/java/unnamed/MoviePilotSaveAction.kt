package unnamed

import kotlinx.coroutines.CancellationException

/**
 * The MoviePilot page's onSave (ComposeLambda4 case 8's "Validate and save" and "Test connection"
 * hand it a MoviePilotSave): the store signs in with the form and reads the subscription list,
 * keeping the configuration unless only the connection is tested; [hint] gets the outcome, [error]
 * the failure's message.
 */
class MoviePilotSaveAction(
    private val viewModel: PlayerViewModel2,
    private val hint: MutableValueHolder,
    private val error: MutableValueHolder,
) : ValueCallback {
    override fun invoke(p1: Any?): Any {
        val save = p1 as MoviePilotSave
        hint.value = null
        error.value = null
        viewModel.launchTask {
            try {
                viewModel.metrics.connect(save.form, !save.testOnly)
                hint.value = if (save.testOnly) LocaleText.pick("连接成功", "Connection succeeded") else LocaleText.pick("已保存", "Saved")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = (e as? ApiErrorException)?.errorInfo?.message ?: e.message ?: e.javaClass.simpleName
            }
        }
        return Unit
    }
}
