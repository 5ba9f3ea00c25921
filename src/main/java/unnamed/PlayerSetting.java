package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * One player setting the settings pages show and PlayerSettings.updateSetting checks: its key,
 * Chinese and English titles, default value, allowed options (empty for free values), numeric
 * range, whether a number must be whole, and the category and engine it belongs to.
 */
public final class PlayerSetting {
    public final String key;
    public final String titleZh;
    public final String titleEn;
    public final JsonPrimitive defaultValue;
    public final List options;
    public final Double min;
    public final Double max;
    public final boolean isInteger;
    public final String category;
    public final String engine;

    /**
     * Bit i of defaults gives the i-th argument its default instead (4 options: none, 5 min and
     * 6 max: none, 7 isInteger: false, 8 category and 9 engine: none).
     */
    public PlayerSetting(String key, String titleZh, String titleEn, JsonPrimitive defaultValue, List options, Double min, Double max, boolean isInteger, String category, String engine, int defaults) {
        key.getClass();
        titleZh.getClass();
        titleEn.getClass();
        defaultValue.getClass();
        this.key = key;
        this.titleZh = titleZh;
        this.titleEn = titleEn;
        this.defaultValue = defaultValue;
        this.options = (defaults & 16) != 0 || options == null ? Collections.emptyList() : options;
        this.min = (defaults & 32) != 0 ? null : min;
        this.max = (defaults & 64) != 0 ? null : max;
        this.isInteger = (defaults & 128) == 0 && isInteger;
        this.category = (defaults & 256) != 0 ? null : category;
        this.engine = (defaults & 512) != 0 ? null : engine;
    }
}
