package unnamed

/**
 * A step the library screen hands to LibraryManager.requestUpdate, chosen by kind: 10 changes a
 * resource's server password (the new one, typed twice; the repository checks they match). Kind 4 is
 * the detail page's episode strip focus block (SeasonEpisodeItem: the page's display settings, list
 * state, episodes and state), which its header (EpisodeRowLambda) holds. It is the suspend block it
 * stands for: invoked with a continuation, it runs the step.
 */
class MultiStepSuspendLambda(
    private val manager: Any?,
    private val id: Any?,
    private val password: Any?,
    private val confirmPassword: Any?,
    completion: Any?,
    private val kind: Int,
) : Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (suspend { step() } as (Any?) -> Any?)(p1)

    private suspend fun step() {
        when (kind) {
            10 -> (manager as LibraryManager).repository.changePassword(id as String, (password as String?).orEmpty(),
                (confirmPassword as String?).orEmpty())
        }
    }
}
