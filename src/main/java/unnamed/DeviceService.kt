package unnamed

import android.content.Context

/** What the player asks of the device (its context; kind tells the holders apart). */
class DeviceService(@JvmField val context: Context, @JvmField val kind: Int)
