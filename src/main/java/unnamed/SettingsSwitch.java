/*
 * Callback that turns a new setting value into a SettingChange for its key and dispatches it to
 * the screen state. Kind 0 accepts a Boolean and wraps it as a JSON primitive. Any other kind
 * accepts a JsonPrimitive and passes it on as is.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Unit;

public final class SettingsSwitch implements Callback {

    public final int kind;
    public final ScreenState state;
    /**
     * Holds the setting key sent with every change.
     */
    public final String label;

    public SettingsSwitch(ScreenState settingsState, String settingsKey, int kind) {
        this.kind = kind;
        this.state = settingsState;
        this.label = settingsKey;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean value = (Boolean) obj;
                // getClass throws on a null value before anything is dispatched.
                value.getClass();
                JsonPrimitive jsonPrimitiveJ = JsonPrimitives.of(value);
                this.state.dispatch(new SettingChange(this.label, jsonPrimitiveJ));
                return Unit.INSTANCE;
            }
            default: {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
                jsonPrimitive.getClass();
                this.state.dispatch(new SettingChange(this.label, jsonPrimitive));
                return Unit.INSTANCE;
            }
        }
    }
}
