/*
 * Callback whose mode picks one setting update driven by the enabled flag. Modes 0 to 4 take a
 * PlayerState and return a copy built through PlayerState.copy with one value changed. Mode 5 and
 * the default act on their argument directly and return Unit.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.Map;

public final class SettingsUpdater implements Callback {
    public final int mode;

    public final boolean enabled;

    public SettingsUpdater(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object player) {
        switch (this.mode) {
            case 4:
                PlayerState it = (PlayerState) player;
                // Each PlayerState branch throws NullPointerException on a null argument before
                // copying.
                it.getClass();
                // Mode 4 writes enabled into the second boolean of playbackSettings and mode 2
                // into the first. In each case the nested copy is placed in PlayerState's
                // playbackSettings slot.
                return PlayerState.copy(it, false, false, null, null, null, false,
                        PlaybackSettings.copy$default(it.playbackSettings, false, this.enabled, null, null, null, null, null, 125), null, null, null, 959);

            case 3:
                PlayerState it2 = (PlayerState) player;
                it2.getClass();
                // Modes 3 and 1 write enabled into the first and second boolean of PlayerState
                // itself, not into its playback settings.
                return PlayerState.copy(it2, this.enabled, false, null, null, null, false, null, null, null, null, 1022);

            case 2:
                PlayerState it3 = (PlayerState) player;
                it3.getClass();
                return PlayerState.copy(it3, false, false, null, null, null, false,
                        PlaybackSettings.copy$default(it3.playbackSettings, this.enabled, false, null, null, null, null, null, 126), null, null, null, 959);

            case 1:
                PlayerState it4 = (PlayerState) player;
                it4.getClass();
                return PlayerState.copy(it4, false, this.enabled, null, null, null, false, null, null, null, null, 1021);

            case 0:
                PlayerState it5 = (PlayerState) player;
                it5.getClass();
                JsonObject extras = it5.extras;
                JsonPrimitive element = JsonPrimitives.of(this.enabled);
                // Mode 0 adds enabled as a JSON boolean under "auto_check_update" to extras and
                // wraps the resulting map in a new JsonObject.
                Map map = MapUtils.plusPair(extras, new Pair2("auto_check_update", element));
                return PlayerState.copy(it5, false, false, null, null, null, false, null, null, null, new JsonObject(map), 511);

            case 5:
                Controller2 it6 = (Controller2) player;
                // Enabled gives full opacity; disabled dims to 0.8 alpha.
                it6.setAlpha(this.enabled ? 1.0f : 0.8f);
                break;

            default:
                ActionDispatcher2 it7 = (ActionDispatcher2) player;
                boolean z = this.enabled;
                ActionDispatchers.setFlag(it7, z);
                ActionDispatchers.setKind(it7, 4);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
