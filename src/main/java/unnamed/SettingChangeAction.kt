package unnamed

import kotlinx.serialization.json.JsonPrimitive

/**
 * A player setting changed from its row (PlayerUiUtils.PlayerSettingItem): kind 0 is a switch
 * (the new Boolean), kind 1 a choice (the chosen option's value). The value goes to onChanged
 * when the row has one, else into the player settings (PlayerViewModel2.launchSecondary), which the rows read back.
 */
class SettingChangeAction private constructor(
    private val onChanged: Callback1?, private val viewModel: PlayerViewModel2?, private val setting: SettingDef?, private val kind: Int,
    private val controller: PlaybackController?,
) : Callback1 {
    constructor(onChanged: Callback1?, viewModel: PlayerViewModel2, setting: SettingDef, kind: Int) :
        this(onChanged, viewModel, setting, kind, null)

    /** The player panels' form: the chosen value goes to the session setting kind names (SettingsUpdateAction). */
    constructor(controller: PlaybackController, kind: Int) : this(null, null, null, kind, controller)

    override fun invoke(value: Any?): Any? {
        // The panels' form is SettingsUpdateAction's (the setting of its kind takes the value).
        if (controller != null) return SettingsUpdateAction(controller, kind).invoke(value)
        val viewModel = viewModel!!
        val setting = setting!!
        val primitive = if (kind == 0) JsonValues.of(value as Boolean) else value as JsonPrimitive
        apply(onChanged, viewModel, setting.key, primitive)
        return Unit
    }

    companion object {
        /** Hands value to onChanged, or stores it under key in the player settings (launchSecondary). */
        @JvmStatic
        fun apply(onChanged: Callback1?, viewModel: PlayerViewModel2, key: String, value: JsonPrimitive) {
            if (onChanged != null) {
                onChanged.invoke(value)
                return
            }
            viewModel.launchSecondary { settings -> PlayerSettings.updateSetting(settings, key, value) ?: settings }
        }
    }
}
