package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The positions a player keeps locally to resume media, by media key, in the app's
 * "playback_progress" preferences. A media played to its end forgets its position.
 */
public final class PlaybackProgressStore {
    public final SharedPreferences preferences;

    public PlaybackProgressStore(Context context) {
        this.preferences = context.getSharedPreferences("playback_progress", Context.MODE_PRIVATE);
    }

    /** The Exo engine's name for clearProgress. */
    public void invalidate(String mediaKey) {
        clearProgress(mediaKey);
    }

    public void clearProgress(String mediaKey) {
        if (mediaKey != null) {
            this.preferences.edit().remove(mediaKey).apply();
        }
    }
}
