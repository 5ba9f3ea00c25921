package unnamed;

import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A settings row's edit with an int value; mode picks the setting. Mode 2 stores the danmaku
 * Chinese conversion (0 none, 1 simplified, 2 traditional) as danmaku_display_settings'
 * chineseConversion in the common settings (where PlayerSettingsParser reads it); mode 8 stores the
 * card size (a percent) in the TV config; mode 9 is a slide's offset function giving value pixels.
 */
public final class DanmakuSettingsFunction implements th2 {
    public final int value;
    public final int mode;

    public DanmakuSettingsFunction(int value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 2: {
                PlayerState state = (PlayerState) obj;
                JsonObject extras = state.extras;
                Object display = extras.get("danmaku_display_settings");
                Map entries = display instanceof JsonObject ? new LinkedHashMap((JsonObject) display) : new LinkedHashMap();
                entries.put("chineseConversion", JsonPrimitives.of(Integer.valueOf(this.value)));
                Map map = MapUtils.plusPair(extras, new Pair2("danmaku_display_settings", new JsonObject(entries)));
                return PlayerState.copy(state, false, false, null, null, null, false, null, null, null, new JsonObject(map), 511);
            }
            case 8:
                return SettingsState.copy((SettingsState) obj, null, false, null, false, false, this.value, null, null, 223);
            case 9:
                // A slide transition's offset function (SceneContentLambda's panel, the startup
                // row's drag): whatever the size, the panel starts value pixels away.
                return Integer.valueOf(this.value);
            default:
                throw new IllegalArgumentException("DanmakuSettingsFunction mode " + this.mode);
        }
    }
}
