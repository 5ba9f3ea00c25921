/*
 * l casts its first argument to bj2 and passes it after actions. The second argument is never
 * read.
 */
package unnamed

/** SourceTabBar's restart: composes it again with its arguments. */
class SourceTabBarRestart(
    private val activeTabId: String,
    private val title: String,
    private val onDismiss: rh2,
    private val subtitle: String,
    private val content: bs0,
    private val actions: bs0,
    private val changedFlags: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        // or 1 sets the lowest flag bit, so 6 becomes 7.
        PlayerRenderModels.SourceTabBar(activeTabId, title, onDismiss, subtitle, content, actions, p1 as bj2, changedFlags or 1)
        return Unit
    }
}
