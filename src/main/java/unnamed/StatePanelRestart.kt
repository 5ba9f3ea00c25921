package unnamed

/** PlayerStatePanel's restart: composes it again with its arguments. */
class StatePanelRestart(private val isLoading: Boolean, private val isPreparing: Boolean, private val content: bs0, private val changedFlags: Int) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        PlayerRenderModels.PlayerStatePanel(isLoading, isPreparing, content, p1 as bj2, changedFlags or 1)
        return Unit
    }
}
