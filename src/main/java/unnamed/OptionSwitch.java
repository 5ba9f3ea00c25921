package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/** Turns an option of the app settings on or off: the settings with option name set to enabled, the others kept. */
public final class OptionSwitch implements Callback {
    public final String name;
    public final boolean enabled;

    public OptionSwitch(String name, boolean enabled) {
        name.getClass();
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object state) {
        return PlayerStateEditor.withOption((PlayerState) state, this.name, JsonElementKt.JsonPrimitive(this.enabled));
    }
}
