package unnamed

/**
 * The collapsible header's focus callback: when focus moves into the screen's content below the
 * header while collapsing is enabled and not locked, the header collapses (startCollapse, which
 * does nothing when it already is).
 */
class CollapseGestureLambdas(
    private val enabled: Boolean,
    private val locked: Boolean,
    private val dragGeneration: ValueHolder2,
    private val expandGeneration: ValueHolder2,
    private val connection: s17,
    private val expandPending: ValueHolder2,
    private val collapsePending: ValueHolder2,
    private val scope: g11,
    private val collapsedState: d94,
    private val expandJob: d94,
    private val collapseJob: d94,
    private val dragging: d94,
    private val collapseCounter: sm4,
    private val listState: pd3,
    private val sectionOffsets: Map<*, *>,
    private val anchorIndex: Int,
    private val collapseGeneration: ValueHolder2,
    private val headerAlpha: sx5,
    private val settleJob: d94,
    private val detailState: nd6,
    private val secondaryOffset: sx5,
    private val settledCounter: sm4,
) : th2 {
    override fun a(p1: Any?): Any? {
        if (enabled && !locked && (p1 as FocusState).hasFocus()) {
            PlayerRenderModels.startCollapse(
                dragGeneration, expandGeneration, connection, expandPending, collapsePending, scope, collapsedState, expandJob,
                collapseJob, dragging, collapseCounter, listState, sectionOffsets, anchorIndex, collapseGeneration, headerAlpha,
                settleJob, detailState, secondaryOffset, settledCounter,
            )
        }
        return Unit
    }
}
