/*
 * Awaits the owner view's primary when caseId is 0; otherwise executes its secondary instead.
 */
package unnamed

internal class ActionRunner3(
    private val owner: WrappedComposition,
    private val caseId: Int
) {
    suspend operator fun invoke() {
        val view = owner.androidView
        if (caseId == 0) {
            view.primary.await()
        } else {
            view.secondary.execute()
        }
    }
}
