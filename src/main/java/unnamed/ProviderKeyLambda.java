package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The AI provider editor's type choice (AiProviderSettingsContent branch 0, kind 1): the chosen preset's id becomes the
 * type; a preset with its own API base fills the base URL, and its name fills a blank name. The last check's message
 * (verification) is cleared, as it spoke of the old settings.
 */
public final class ProviderKeyLambda implements Function1 {
    public final int kind;
    public final MutableStateFlow typeState;
    public final MutableStateFlow nameState;
    public final MutableStateFlow baseUrlState;
    public final MutableStateFlow modelState;
    public final FlowProperty verification;

    public ProviderKeyLambda(int kind, MutableStateFlow typeState, MutableStateFlow nameState, MutableStateFlow baseUrlState,
            MutableStateFlow modelState, FlowProperty verification) {
        this.kind = kind;
        this.typeState = typeState;
        this.nameState = nameState;
        this.baseUrlState = baseUrlState;
        this.modelState = modelState;
        this.verification = verification;
    }

    @Override
    public Object invoke(Object key) {
        AiPreset preset = PlayerUiUtils.findPresetById((String) key);
        typeState.setValue(preset.id);
        if (!preset.baseUrl.isEmpty()) {
            baseUrlState.setValue(preset.baseUrl);
        }
        if (StringUtil.isBlank((String) nameState.getValue()) && !preset.id.equals("custom")) {
            nameState.setValue(preset.name);
        }
        ((MutableStateFlow) verification).setValue(null);
        return Unit.INSTANCE;
    }
}
