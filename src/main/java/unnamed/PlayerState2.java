package unnamed;

import java.util.Map;

/**
 * The effective player settings of a session as plain values (Boolean, Number, String, and Map or
 * List for nested settings), read by key with a default for a missing or unusable value.
 */
public final class PlayerState2 {
    public final Map settings;

    public PlayerState2(Map settings) {
        settings.getClass();
        this.settings = settings;
    }

    public final String getString(String key, String defaultValue) {
        Object value = this.settings.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Object value = this.settings.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Stored text "true"/"false" counts as well; any other text keeps the default.
            if ("true".equalsIgnoreCase((String) value)) return true;
            if ("false".equalsIgnoreCase((String) value)) return false;
        }
        return defaultValue;
    }

    public final int getInt(String key, int defaultValue) {
        Object value = this.settings.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            Double parsed = NumberParser.toDoubleOrNull((String) value);
            if (parsed != null) return parsed.intValue();
        }
        return defaultValue;
    }

    public final double getDouble(String key, double defaultValue) {
        Object value = this.settings.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            Double parsed = NumberParser.toDoubleOrNull((String) value);
            if (parsed != null) return parsed;
        }
        return defaultValue;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PlayerState2 && this.settings.equals(((PlayerState2) other).settings));
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }
}
