package unnamed

import android.content.Context

/** An action over the app context the home feed holds (kind picks it). */
class ContextAction(@JvmField val context: Context, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val kind: Int)
