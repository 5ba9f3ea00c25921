package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/**
 * Save of a text player setting (ScreenLambda2 kind 19, any key but the subtitle service): the field's text,
 * trimmed, becomes the setting's value; a value the settings refuse leaves them as they were.
 */
public final class TextSettingSave implements rh2 {
    public final PlayerViewModel2 viewModel;
    public final String key;
    public final MutableValueHolder text;
    public final int kind;

    public TextSettingSave(PlayerViewModel2 viewModel, String key, MutableValueHolder text, int kind) {
        this.viewModel = viewModel;
        this.key = key;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object b() {
        kotlinx.serialization.json.JsonPrimitive value = JsonElementKt.JsonPrimitive(StringUtil.trim((String) text.getValue()).toString());
        viewModel.launchSecondary(state -> {
            PlayerState updated = PlayerSettings.updateSetting((PlayerState) state, key, value);
            return updated != null ? updated : (PlayerState) state;
        });
        return kotlin.Unit.INSTANCE;
    }
}
