package unnamed

import android.content.Context

/** A task over the app context the home feed holds (kind picks it). */
class ContextTask(@JvmField val context: Context, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val kind: Int)
