package unnamed

import android.content.Context

/**
 * Hands a service the application context it needs lazily; kind tells the holders apart (0: the
 * API client's address builder, 1: the remote-control server's).
 */
class ContextProvider(@JvmField val context: Context, @JvmField val kind: Int) : () -> Context {
    override fun invoke(): Context = context
}
