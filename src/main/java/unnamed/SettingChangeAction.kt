package unnamed

import kotlinx.serialization.json.JsonPrimitive

/**
 * A player setting changed from its row (PlayerUiUtils.PlayerSettingItem): kind 0 is a switch
 * (the new Boolean), kind 1 a choice (the chosen option's value). The value goes to onChanged
 * when the row has one, else into the player's setting store (PlayerViewModel2.launchDownload, which writes
 * it under its key in the view model's AppContext).
 */
class SettingChangeAction(
    private val onChanged: Callback1?, private val viewModel: PlayerViewModel2, private val setting: SettingDef, private val kind: Int,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val primitive = if (kind == 0) JsonValues.of(value as Boolean) else value as JsonPrimitive
        apply(onChanged, viewModel, setting.key, primitive)
        return Unit
    }

    companion object {
        /** Hands value to onChanged, or stores it under key in the view model's setting store (launchDownload). */
        @JvmStatic
        fun apply(onChanged: Callback1?, viewModel: PlayerViewModel2, key: String, value: JsonPrimitive) {
            if (onChanged != null) {
                onChanged.invoke(value)
                return
            }
            viewModel.launchDownload(key, value)
        }
    }
}
