@file:JvmName("ListDisplayEdit")

package unnamed

import kotlinx.coroutines.launch

/** Saves mode as the TV setting listDisplay (how media lists show their items), in the app's scope. */
fun saveListDisplay(app: AppContainer, mode: DisplayMode2) {
    app.scope.launch {
        app.host.applyTvEdit { SettingsState.copy(it as SettingsState, mode, false, null, false, false, 0, null, null, 254) }
    }
}
