package unnamed

import android.content.Context

/** The app's plain (non-secret) preferences file, as the MoviePilot store holds it. */
class CapyPreferencesStore(context: Context) {
    val preferences = context.getSharedPreferences("capy_preferences", Context.MODE_PRIVATE)
}
