/*
 * Each class captures one PlayerUiUtils composable's arguments with its changed mask, and some
 * also capture a defaults mask. invoke casts its first argument to Composer, calls the composable
 * with the captured values and flags(changed), and returns Unit. flags sets the low bit, which
 * Compose reads as a forced rerun. The second invoke argument is never read. Only CardRestart
 * chooses between two composables, by kind.
 */
package unnamed

// The restart blocks of PlayerUiUtils' composables: each reruns its composable with the arguments
// it captured when the composable's scope is recomposed.

private fun flags(changed: Int) = CommonUtilsKt.updateChangedFlags(changed or 1)

/**
 * defaults goes through unchanged, so parameters that took their default values in the first call
 * take them again on rerun.
 */
class BackHandlerRestart(
    private val enabled: Boolean, private val onBack: Supplier2, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // A composer that is not a Composer ends in a ClassCastException here; the same cast holds
        // in every class below.
        PlayerUiUtils.BackHandlerEffect(enabled, onBack, composer as Composer, flags(changed), defaults)
        return Unit
    }
}

/**
 * No defaults mask: ComponentSummary is called with the changed flags alone.
 */
class ComponentSummaryRestart(private val component: Component, private val sectionCount: Int, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerUiUtils.ComponentSummary(component, sectionCount, composer as Composer, flags(changed))
        return Unit
    }
}

/**
 * Fifteen arguments plus changed, passed in EpisodeQuickRow's order. season, currentId and
 * focusedId may stay null across reruns.
 */
class EpisodeQuickRowRestart(
    private val entries: List<*>, private val episode: Episode, private val season: Season?, private val currentId: MediaIdentity?,
    private val focusable: Boolean, private val compact: Boolean, private val navigator: PlaybackNavigator,
    private val listState: EpisodeListState, private val headerModifier: Modifier2, private val modifier: Modifier2,
    private val onEpisodeClick: Callback, private val onEpisodeFocus: Callback, private val onPlayClick: Callback,
    private val onMoreClick: Callback, private val focusedId: MediaIdentity?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerUiUtils.EpisodeQuickRow(entries, episode, season, currentId, focusable, compact, navigator, listState, headerModifier, modifier,
            onEpisodeClick, onEpisodeFocus, onPlayClick, onMoreClick, focusedId, composer as Composer, flags(changed))
        return Unit
    }
}

/**
 * value, focusKey and onChanged may be null and reach PlayerSettingItem as captured, next to the
 * defaults mask.
 */
class PlayerSettingItemRestart(
    private val setting: SettingDef, private val snapshot: SettingsSnapshot, private val viewModel: PlayerViewModel2,
    private val requesters: FocusRequesters, private val hdrSupported: Boolean, private val value: JsonPrimitive2?,
    private val focusKey: String?, private val onChanged: Callback1?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerUiUtils.PlayerSettingItem(setting, snapshot, viewModel, requesters, hdrSupported, value, focusKey, onChanged,
            composer as Composer, flags(changed), defaults)
        return Unit
    }
}

/** The restart block of ServerInfoCard and of its StatItems (kind 3). */
class CardRestart private constructor(private val kind: Int, private val args: Array<Any?>, private val changed: Int) : (Any?, Any?) -> Any? {
    /**
     * Fixes kind at 0, so invoke reruns ServerInfoCard with args in the order server, title,
     * state, counts, showNote.
     */
    constructor(server: ServerInfo, title: String?, state: ServerState?, counts: LibraryCounts?, showNote: Boolean, changed: Int) :
        this(0, arrayOf(server, title, state, counts, showNote), changed)

    /**
     * Takes kind from the caller; any kind but 0, such as 3, sends invoke to StatItem.
     */
    constructor(count: Long?, label: String, loading: Boolean, alignment: HorizontalAlignment, modifier: Modifier2, changed: Int, kind: Int) :
        this(kind, arrayOf(count, label, loading, alignment, modifier), changed)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // args positions follow the constructor that filled them, so the casts match only when
        // kind agrees with that constructor. For example, kind 0 from the StatItem constructor
        // would cast label, a String, to ServerInfo and fail.
        if (kind == 0) {
            PlayerUiUtils.ServerInfoCard(args[0] as ServerInfo, args[1] as String?, args[2] as ServerState?, args[3] as LibraryCounts?,
                args[4] as Boolean, composer as Composer, flags(changed))
        } else {
            // label and alignment are non-null casts; count may be null.
            PlayerUiUtils.StatItem(args[0] as Long?, args[1] as String, args[2] as Boolean, args[3] as HorizontalAlignment, args[4] as Modifier2,
                composer as Composer, flags(changed))
        }
        return Unit
    }
}

class SubtitleSettingsRestart(
    private val snapshot: SettingsSnapshot, private val viewModel: PlayerViewModel2, private val requesters: FocusRequesters,
    private val onSectionClick: Callback1, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // No defaults mask: SubtitleSettingsSection takes only the captured values and the changed
        // flags.
        PlayerUiUtils.SubtitleSettingsSection(snapshot, viewModel, requesters, onSectionClick, composer as Composer, flags(changed))
        return Unit
    }
}

class SubtitleSectionRestart(
    private val section: SubtitleSection, private val snapshot: SettingsSnapshot, private val viewModel: PlayerViewModel2,
    private val requesters: FocusRequesters, private val style: SubtitleStyleState, private val onBack: Supplier2,
    private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerUiUtils.SubtitleSectionPage(section, snapshot, viewModel, requesters, style, onBack, composer as Composer, flags(changed))
        return Unit
    }
}

/**
 * actionLabel may be null; message, onAction and both modifiers are non-null, and defaults travels
 * along.
 */
class ErrorMessageRestart(
    private val message: String, private val actionLabel: String?, private val onAction: Supplier2, private val modifier: Modifier2,
    private val buttonModifier: Modifier2, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerUiUtils.ErrorMessageWithAction(message, actionLabel, onAction, modifier, buttonModifier, composer as Composer, flags(changed), defaults)
        return Unit
    }
}

/**
 * modifier and trailing are nullable and passed as captured; there is no defaults mask.
 */
class SectionTitleRestart(
    private val title: String, private val modifier: Modifier2?, private val trailing: Composable3?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerUiUtils.SectionTitle(title, modifier, trailing, composer as Composer, flags(changed))
        return Unit
    }
}

/**
 * background and padding are kept as a Long and a Float and passed back unchanged; content is the
 * captured ComposableLambdaImpl.
 */
class SettingsSectionRestart(
    private val title: String, private val modifier: Modifier2?, private val background: Long, private val trailing: Composable3?,
    private val padding: Float, private val content: ComposableLambdaImpl, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerUiUtils.SettingsSection(title, modifier, background, trailing, padding, content, composer as Composer, flags(changed), defaults)
        return Unit
    }
}

/**
 * shape and modifier are non-null here; defaults travels along as in the other classes that have
 * one.
 */
class ScrimRestart(
    private val modifier: Modifier2, private val shape: Shape2, private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlayerUiUtils.ScrimBackground(modifier, shape, composer as Composer, flags(changed), defaults)
        return Unit
    }
}
