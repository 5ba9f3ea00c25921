package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * The common settings as the player screens read them: the app settings object, as json and as
 * its map of values (player_settings, danmaku_display_settings, auto_check_update...). Every one
 * is a PlayerState (a SettingsBundle).
 */
public abstract class SettingsSnapshot {
    /** The default settings, which readers see until the stored ones are loaded. */
    public static final SettingsSnapshot EMPTY = new SettingsBundle();

    public final JsonObject json;
    public final JsonObject values;

    SettingsSnapshot(JsonObject appSettings) {
        this.json = appSettings;
        this.values = appSettings;
    }
}
