package unnamed

import kotlinx.serialization.json.JsonObject

/** The TV config (tv_config_v1) under the name the self-test and the backup code use. */
typealias TvConfig = SettingsState

/** The named copy Kotlin callers use; every field not named keeps its value. */
fun SettingsState.copy(
    listDisplay: DisplayMode2 = this.listDisplay,
    lowPerformance: Boolean = this.lowPerformance,
    language: String = this.language,
    continueWatchingDirectPlay: Boolean = this.continueWatchingDirectPlay,
    disableAnimations: Boolean = this.disableAnimations,
    cardScale: Int = this.cardScale,
    widgetHome: JsonObject = this.widgetHome,
    homeWidget: String? = this.homeWidget,
): SettingsState = SettingsState(
    listDisplay, lowPerformance, language, continueWatchingDirectPlay, disableAnimations, cardScale, widgetHome, homeWidget,
)
