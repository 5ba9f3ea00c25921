package unnamed

/** A sheet tab's focus change (kind 7): focusing the tab of a sheet not open yet selects it (onSelect). */
class TabHighlightLambdas(
    private val detailState: nd6,
    private val onSelect: rh2,
    private val sheetId: String?,
    private val activeSheet: d94,
    private val kind: Int,
) : th2 {
    override fun a(p1: Any?): Any? {
        if ((p1 as FocusState).isFocused() && activeSheet.value as String? != sheetId && detailState.value != null) {
            onSelect.b()
        }
        return Unit
    }
}
