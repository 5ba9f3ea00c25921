package unnamed

/**
 * The container's selection module: what the main screen browses (a Selection: NoSelection, a
 * ProfileSelection or a SourceSelection), as a state flow under every state flow name the app uses.
 */
class SelectionModule {
    @JvmField val selection: StateFlowFactory = StateFlowFactory.create(NoSelection)

    /** Selects the source with this id, or nothing for null. */
    fun selectSource(sourceId: String?) {
        selection.setValue(if (sourceId == null) NoSelection else SourceSelection(sourceId, false))
    }
}
