package unnamed

import android.content.Context

/** Makes the contexts a remote-control request runs with (app context, engine; kind tells the holders apart). */
class ContextFactory(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val engine: HttpEngine)
