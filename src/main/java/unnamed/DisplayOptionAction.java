package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A danmaku display setting changed from its row in the comment settings (ScreenLambda2 kind 3):
 * kind 0 is a switch (the new Boolean), kind 1 a number or choice control (the new JsonPrimitive).
 * The value is stored under key in the "nativeDanmakuDisplay" object of the player settings, the
 * other entries of that object kept (PlayerViewModel2.launchSecondary).
 */
public final class DisplayOptionAction implements Callback1 {
    public final PlayerViewModel2 viewModel;
    public final String key;
    public final int kind;

    public DisplayOptionAction(PlayerViewModel2 viewModel, String key, int kind) {
        this.viewModel = viewModel;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        JsonPrimitive primitive = kind == 0 ? JsonPrimitives.ofBoolean((Boolean) value) : (JsonPrimitive) value;
        String key = this.key;
        viewModel.launchSecondary(state -> withDisplayValue((PlayerState) state, key, primitive));
        return Unit.INSTANCE;
    }

    /**
     * state with value under key in its "nativeDanmakuDisplay" settings object; a missing or
     * non-object entry at either level counts as empty, so the first write creates it.
     */
    static PlayerState withDisplayValue(PlayerState state, String key, JsonPrimitive value) {
        Object playerSettings = state.json.get("player_settings");
        Map settings = playerSettings instanceof JsonObject ? (JsonObject) playerSettings : EmptyMaps.EMPTY;
        Object displaySection = settings.get("nativeDanmakuDisplay");
        Map display = displaySection instanceof JsonObject ? (JsonObject) displaySection : EmptyMaps.EMPTY;
        return PlayerSettings.updateSetting(state, "nativeDanmakuDisplay",
                new JsonObject(MapUtils.plusPair(display, new Pair2(key, value))));
    }
}
