package unnamed

import android.content.Context

/** Keeps one service's credentials (a JSON string) in a private preferences file of its own. */
class SecretCredentialStore(context: Context) {
    private val preferences = context.getSharedPreferences("moviepilot_credentials", Context.MODE_PRIVATE)

    /** Stores value, or removes the stored one when value is null. */
    fun save(value: String?) {
        val editor = preferences.edit()
        if (value == null) editor.remove(KEY) else editor.putString(KEY, value)
        editor.commit()
    }

    fun load(): String? = preferences.getString(KEY, null)

    private companion object {
        const val KEY = "credentials"
    }
}
