package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * A checked restore plan, built by WindowBoundsProvider.buildRestoreSnapshot before anything local
 * changes: the resources and icon packs to write, the preferences read at planning time, the
 * preference values to restore and whether existing resources are replaced.
 */
class RestoreExecutor(
    @JvmField val resources: List<MediaServerResource>,
    @JvmField val iconPacks: List<IconPack>,
    @JvmField val preferences: Preferences,
    @JvmField val restored: Map<String, Any?>,
    @JvmField val overwrite: Boolean,
)
