package unnamed

/**
 * A step the library screen hands to LibraryManager.requestUpdate, chosen by kind: 10 changes a
 * resource's server password (the new one, typed twice; the repository checks they match).
 */
class MultiStepSuspendLambda(
    private val manager: LibraryManager,
    private val id: String,
    private val password: String?,
    private val confirmPassword: String?,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            10 -> manager.repository.changePassword(id, password.orEmpty(), confirmPassword.orEmpty())
        }
    }
}
