package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

/** One player setting changed by its control: the setting's key and its new value (a JSON primitive, as the settings store them). */
public final class SettingChange {
    public final String key;
    public final JsonPrimitive value;

    public SettingChange(String key, JsonPrimitive value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingChange && key.equals(((SettingChange) other).key) && value.equals(((SettingChange) other).value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "SettingChange(key=" + key + ", value=" + value + ")";
    }
}
