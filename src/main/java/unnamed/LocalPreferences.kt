package unnamed

import android.content.Context
import android.content.SharedPreferences

/** This device's own preferences ("device_local"), never synced or backed up. */
class LocalPreferences(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("device_local", 0)
}
