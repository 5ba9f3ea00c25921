package unnamed

import kotlinx.serialization.json.JsonObject

/** The player settings as the player's settings rows read them. */
object SettingValues {
    /** The defaults, then the stored player settings, then the engine (PlayerSettings.getSettingsMap); every snapshot is a PlayerState. */
    @JvmStatic
    fun valuesOf(snapshot: SettingsSnapshot): JsonObject = PlayerSettings.getSettingsMap(snapshot as PlayerState)
}
