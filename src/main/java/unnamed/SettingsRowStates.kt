@file:JvmName("SettingsRowStatesKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// The settings the root list's rows show beside their titles, read from where the app keeps them:
// the badge packs and their settings (the display category's badge switch) and the AI services (the
// services category's AI row).

/** The badge settings: the packs and their settings stored in the app's preferences (BadgeRepository's keys). */
@Composable
fun rememberBadgeState(viewModel: PlayerViewModel2): SnapshotMutableState {
    val app = viewModel.preferences.app
    val repository = viewModel.downloadManager
    val flow = remember(app, repository) {
        app.settingsStore.data.map { prefs ->
            val (packs, settings) = BadgeRepository.restoreState(repository, prefs[repository.packPrefs], prefs[repository.settingsPrefs])
            BadgeState(packs, settings, 0L, 4)
        }
    }
    return StateCollectors.collectAsState(flow, BadgeState(EmptyList.INSTANCE, null, 0L, 7), appComposer, 0)
}

/** The AI services settings: the JSON the container's AI store holds (ProviderSelectAction writes it). */
@Composable
fun rememberAiServices(container: AppContainer): SnapshotMutableState {
    val state = container.aiServicesStore.fourth as StateFlow<*>
    val flow = remember(state) { state.map { aiServices(it) } }
    return StateCollectors.collectAsState(flow, aiServices(state.value), appComposer, 0)
}

private fun aiServices(state: Any?): AiServicesSettings {
    val json = (state as AiServicesState?)?.json ?: return AiServicesSettings()
    return AppServices.json.decodeFromString(AiServicesSettingsSerializer.INSTANCE, json) as AiServicesSettings
}
