package unnamed

/** PlayerBackdrop's restart (kind 10): composes it again with its arguments. */
class RestartLambdas(
    private val origin: MediaOrigin,
    private val entry: SourcePlaybackEntry?,
    private val blurDisabled: rh2,
    private val changedFlags: Int,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        PlayerRenderModels.PlayerBackdrop(origin, entry, blurDisabled, p1 as bj2, changedFlags or 1)
        return Unit
    }
}
