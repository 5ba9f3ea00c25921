/*
 * Each class holds the arguments its composable was last called with, plus that call's changed
 * flags. invoke ignores its second argument and casts the first to bj2, which throws
 * ClassCastException for anything else. It then calls the matching PlaybackSectionsKt function
 * with flags(changed) and returns Unit. The kind fields are stored but never read.
 */
package unnamed

// The restart blocks of PlaybackSectionsKt's composables: each reruns its composable with the
// arguments it captured when the composable's scope is recomposed.

private fun flags(changed: Int) = CommonUtilsKt.updateChangedFlags(changed or 1)

/**
 * renderSettingList's restart block, the only one here without a kind field.
 */
class SettingListUpdate(
    private val items: List<*>, private val settings: SettingsBundle, private val viewModel: PlayerViewModel2,
    private val host: FocusRegistry, private val enabled: Boolean, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // flags(changed) sets the lowest bit of changed before updateChangedFlags sees it, so the
        // rerun always carries that bit whatever the original call passed; for example, changed 4
        // becomes 5.
        PlaybackSectionsKt.renderSettingList(items, settings, viewModel, host, enabled, composer as bj2, flags(changed))
        return Unit
    }
}

/** renderPlaybackSections' restart block (kind 1). */
class SectionUpdate(
    private val settings: SettingsBundle, private val viewModel: PlayerViewModel2, private val host: FocusRegistry,
    private val onSectionClick: Callback, private val changed: Int, @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlaybackSectionsKt.renderPlaybackSections(settings, viewModel, host, onSectionClick, composer as bj2, flags(changed))
        return Unit
    }
}

/** renderScalingSettings' restart block (kind 9). */
class PlaybackCategoryRowFactory(
    private val section: PlaybackCategory, private val settings: SettingsBundle, private val state: SettingsState,
    private val viewModel: PlayerViewModel2, private val host: FocusRegistry, private val options: AboutDetails?,
    private val navigator: ClickAction2, private val changed: Int, @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Passes all seven captured arguments in the order renderScalingSettings takes them; options
     * may be null.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlaybackSectionsKt.renderScalingSettings(section, settings, state, viewModel, host, options, navigator, composer as bj2, flags(changed))
        return Unit
    }
}

/** renderScalingRows' restart block (kind 17). */
class ScalingRowsUpdate(
    private val settings: SettingsBundle, private val viewModel: PlayerViewModel2, private val host: FocusRegistry,
    private val supportReason: String?, private val changed: Int, @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PlaybackSectionsKt.renderScalingRows(settings, viewModel, host, supportReason, composer as bj2, flags(changed))
        return Unit
    }
}

/** A playback settings page's row click (kind 2): hands its page to onSectionClick. */
class SectionClick(@Suppress("unused") private val kind: Int, private val onSectionClick: Callback, private val section: PlaybackCategory) :
    ClickAction2 {
    /**
     * Each click hands the same captured section to onSectionClick; whatever the callback returns
     * is dropped and Unit is returned.
     */
    override fun invoke(): Any? {
        onSectionClick.invoke(section)
        return Unit
    }
}
