package unnamed

import android.content.Context

/** A query over the app context the home feed holds. */
class ContextQuery(@JvmField val context: Context, @Suppress("UNUSED_PARAMETER") completion: Any?)
