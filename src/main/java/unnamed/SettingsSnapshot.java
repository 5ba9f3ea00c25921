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
    /** What the main screen's layout follows (its source list keys its actions on it). */
    public final LayoutConfig layoutConfig;

    SettingsSnapshot(JsonObject appSettings, LayoutConfig layoutConfig) {
        this.json = appSettings;
        this.values = appSettings;
        this.layoutConfig = layoutConfig;
    }

    /** The setting key as an int (a number or a numeric text), or defaultValue when it is missing or no int. */
    public final int getInt(String key, int defaultValue) {
        String text = text(key);
        if (text == null) {
            return defaultValue;
        }
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The setting key as a double, or defaultValue when it is missing or no number. */
    public final double getDouble(String key, double defaultValue) {
        String text = text(key);
        if (text == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The setting key as a boolean (true/false, as JSON or text), or defaultValue when it is missing or no boolean. */
    public final boolean getBoolean(String key, boolean defaultValue) {
        String text = text(key);
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        return defaultValue;
    }

    /** The setting key as text, or defaultValue when it is missing or JSON null. */
    public final String getString(String key, String defaultValue) {
        String text = text(key);
        return text == null ? defaultValue : text;
    }

    private String text(String key) {
        Object value = this.values == null ? null : this.values.get(key);
        if (!(value instanceof kotlinx.serialization.json.JsonPrimitive) || value instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        return ((kotlinx.serialization.json.JsonPrimitive) value).getContent();
    }
}
