package unnamed

/**
 * The settings the main screen's layout follows: whether sources are aggregated and what cards and
 * detail pages show. SettingsSnapshot.layoutConfig; equal values keep the screen's actions.
 */
data class LayoutConfig(@JvmField val aggregationEnabled: Boolean, @JvmField val display: DisplayInfo?)
