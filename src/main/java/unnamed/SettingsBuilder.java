package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonObject;

/** Lazy builders of settings defaults, one class for several kinds. */
public final class SettingsBuilder implements Function0 {
    public final int kind;

    public SettingsBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22: {
                // PlayerSettings' defaults: each defined setting's default under its key, in
                // definition order.
                LinkedHashMap defaults = new LinkedHashMap();
                Iterator iterator = PlayerSettings.settingDefinitions.iterator();
                while (iterator.hasNext()) {
                    PlayerSetting setting = (PlayerSetting) iterator.next();
                    defaults.put(setting.key, setting.defaultValue);
                }
                return new JsonObject(defaults);
            }
            default:
                throw new IllegalStateException("SettingsBuilder kind " + this.kind);
        }
    }
}
