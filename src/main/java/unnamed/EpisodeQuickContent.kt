package unnamed

import androidx.compose.runtime.State

/**
 * The column content of an episode strip (PlayerUiUtils.EpisodeQuickRow): a header with the
 * season's title, then a row of episode cards (visibleItems, in the shown order) scrolled by
 * list. A card reads "E7 Title", with the overview under it unless compact or no episode has one;
 * clicking it runs onEpisodeClick and selects it, and the selected card (focusedId) offers Play and More. The
 * other three come in the order SeasonEpisodeItem hands them: the card's Play (onEpisodeFocusState,
 * ClickLambda 21), its More (onPlayClickState, openEpisodeActions) and its focus (onMoreClickState,
 * ClickLambda 22, the selection). Each card registers its focus key under the strip's focusKey.
 */
class EpisodeQuickContent(
    private val headerModifier: Modifier2, private val snap: SnapBehavior, private val hasGroups: Boolean, private val tvModeState: State<*>,
    private val focusInside: FocusCheck, private val job: ScrollJob, private val navigator: PlaybackNavigator, private val focusKey: String,
    private val groupSelection: GroupSelection, private val list: Scheduler, private val visibleItems: List<*>, private val episode: Episode,
    private val season: Season?, private val focusable: Boolean, private val currentId: MediaIdentity?, private val anyOverview: Boolean,
    private val compact: Boolean, private val onEpisodeFocusState: State<*>, private val onPlayClickState: State<*>,
    private val focusedId: MediaIdentity?, private val onMoreClickState: State<*>, private val groups: EpisodeGroups,
    private val scrollState: EpisodeScrollState, private val currentIdState: State<*>, private val onEpisodeClickState: State<*>,
) : TriFunction {
    override fun invoke(columnScope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val header = season?.title ?: LocalizedStrings.stringResource("\u5267\u96c6", "Episodes", composer)
        Texts.text(header, headerModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS)
        val rowModifier = FocusModifiers.onFocusChanged(DefaultModifier.instance) { focus ->
            focusInside.inside = (focus as FocusState).hasFocus()
            Unit
        }
        val playLabel = LocalizedStrings.stringResource("\u64ad\u653e", "Play", composer)
        val moreLabel = LocalizedStrings.stringResource("\u66f4\u591a", "More", composer)
        LazyLists.lazyRow(rowModifier, list, null, null, null, null, true, null, Callback { scope ->
            (scope as LazyListScope).items(visibleItems.size, { index -> MediaKeys.keyOf((visibleItems[index as Int] as Episode).id) }, null) { _, index, cc, _ ->
                card(visibleItems[index as Int] as Episode, playLabel, moreLabel, cc as Composer)
                Unit
            }
            Unit
        }, composer, 0, 0)
        return Unit
    }

    private fun card(item: Episode, playLabel: String, moreLabel: String, composer: Composer) {
        val key = MediaKeys.keyOf(item.id)
        val number = item.number
        val title = item.item.title ?: ""
        val label = if (number != null) "E$number $title" else title
        val cardModifier = FocusModifiers.onFocusChanged(DefaultModifier.instance) { focus ->
            if ((focus as FocusState).hasFocus()) {
                scrollState.selectedKey = key
                (onMoreClickState.value as Callback).invoke(item.item)
            }
            Unit
        }
        val modifier = FocusRegistry.focusKey(cardModifier, cardKey(focusKey, key), null, composer, 0, 2)
        SheetHost.column(modifier, { cc, _ ->
            val inner = cc as Composer
            var requester = inner.rememberedValue()
            if (requester === ComposerEmptyValue.EMPTY) {
                requester = FocusRequester()
                inner.updateRememberedValue(requester)
            }
            val cardRequester = requester as FocusRequester
            // OK chooses the episode and selects its card, as its focus does: its Play and More show again after its Play closed them.
            SheetHost.action(label.hashCode(), label, { (onEpisodeClickState.value as Callback).invoke(item.item); (onMoreClickState.value as Callback).invoke(item.item) }, null,
                FocusModifiers.focusRequester(DefaultModifier.instance, cardRequester), inner)
            val overview = item.overview
            if (!compact && anyOverview && overview != null) SheetHost.text(overview, inner)
            if (item.id == focusedId) {
                // Play plays the episode and collapses the card's buttons (the card's selection cleared): the focus goes back
                // to the card it came from. More opens the episode's actions.
                SheetHost.action(playLabel, { (onEpisodeFocusState.value as Callback).invoke(item.item); cardRequester.requestFocus(); Unit }, inner)
                SheetHost.action(moreLabel, { (onPlayClickState.value as Callback).invoke(item.item) }, inner)
            }
            Unit
        }, composer)
    }

    companion object {
        /** The focus key of the card of the episode with key in the strip under focusKey. */
        @JvmStatic
        fun cardKey(focusKey: String, key: String): String = "$focusKey:$key"
    }
}
