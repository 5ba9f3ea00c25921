package unnamed

/** SectionErrorRow's restart (kind 0 from its early exit, 1 from its end; both compose it again). */
class SectionErrorRestart(
    private val sectionKey: String,
    private val state: SourcesDetailState,
    private val viewModel: DetailSourcesViewModel,
    private val changedFlags: Int,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        PlayerRenderModels.SectionErrorRow(sectionKey, state, viewModel, p1 as bj2, changedFlags or 1)
        return Unit
    }
}
