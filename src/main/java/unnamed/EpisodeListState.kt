package unnamed

/**
 * What the details screen keeps for its episode strips beyond one composition: whether grouped
 * strips list their episodes last to first (grouped, shared by all strips), and each strip's
 * scroll state under its season or episode key (PlayerUiUtils.EpisodeQuickRow).
 */
class EpisodeListState {
    @JvmField
    val grouped: MutableState2 = ComposeHelpers2.mutableStateOf(java.lang.Boolean.FALSE) as MutableState2

    @JvmField
    val scrollStates: HashMap<String, EpisodeScrollState> = HashMap()
}
