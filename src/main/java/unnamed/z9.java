package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;

/**
 * The video version priorities dialog's Save (SettingsPanelContent variant 14): the chosen priorities, in their order,
 * are stored as the player setting "videoQualityPriorities" (their keys) through the player settings' view model (the
 * dialog's store), and the dialog closes. saving shows "Saving…" meanwhile.
 */
public final class z9 implements rh2 {
    public final g11 host;
    public final d94 saving;
    public final d94 draft;
    public final d94 selection;
    public final MessageHost store;
    public final rh2 onDismiss;
    public final String key;

    public z9(g11 host, d94 saving, d94 draft, d94 selection, MessageHost store, rh2 onDismiss, String key) {
        this.host = host;
        this.saving = saving;
        this.draft = draft;
        this.selection = selection;
        this.store = store;
        this.onDismiss = onDismiss;
        this.key = key;
    }

    @Override
    public Object b() {
        saving.setValue(Boolean.TRUE);
        List keys = new ArrayList();
        for (Object priority : (List) selection.getValue()) {
            keys.add(JsonElementKt.JsonPrimitive(((VideoQualityPriority) priority).key));
        }
        JsonArray value = new JsonArray(keys);
        ((PlayerViewModel2) (Object) store).launchSecondary(state -> {
            PlayerState updated = PlayerSettings.updateSetting((PlayerState) state, "videoQualityPriorities", value);
            return updated != null ? updated : (PlayerState) state;
        });
        saving.setValue(Boolean.FALSE);
        onDismiss.b();
        return kotlin.Unit.INSTANCE;
    }
}
