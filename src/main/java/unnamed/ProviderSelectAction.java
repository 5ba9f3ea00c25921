package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;

/**
 * The subtitle-translation provider dropdown's choice (ComposeScreenLambda case 4, kind 0): the chosen id
 * ("" for none) becomes the selected provider of the app container's AI services settings (their JSON in
 * the AI store's state).
 */
public final class ProviderSelectAction implements Callback {
    public final PlayerViewModel2 settings;
    public final int kind;

    public ProviderSelectAction(PlayerViewModel2 settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        String selectedId = (String) id;
        AppContainer container = ((com.renvorio.capyplayer.tv.CapyApplication.ReadyState) settings.getPreferences().app.appState.getValue()).container;
        MutableStateFlow state = (MutableStateFlow) container.getAiServicesStore().fourth;
        Json json = AppServices.json;
        String stored = ((AiServicesState) state.getValue()).json;
        AiServicesSettings current = stored == null ? new AiServicesSettings()
                : (AiServicesSettings) json.decodeFromString(AiServicesSettingsSerializer.INSTANCE, stored);
        AiServicesSettings updated = AiServicesSettings.withSelectedId(current, selectedId == null || selectedId.isEmpty() ? null : selectedId);
        state.setValue(new AiServicesState(json.encodeToString(AiServicesSettingsSerializer.INSTANCE, updated)));
        return kotlin.Unit.INSTANCE;
    }
}
