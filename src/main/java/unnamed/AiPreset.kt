package unnamed

/**
 * A kind of OpenAI-compatible AI service the settings offer (an AiProvider's presetId): its id, its
 * name and the API base its providers start from; "custom" leaves the base to the user. presets
 * (all) lists them, custom first.
 */
class AiPreset(@JvmField val id: String, @JvmField val name: String, @JvmField val baseUrl: String) {
    companion object {
        @JvmField
        val presets: List<AiPreset> = listOf(
            AiPreset("custom", "Custom", ""),
            AiPreset("openai", "OpenAI", "https://api.openai.com/v1/"),
            AiPreset("deepseek", "DeepSeek", "https://api.deepseek.com/v1/"),
        )

        @JvmField
        val all: List<AiPreset> = presets
    }
}

/** AiPreset under the name PlayerUiUtils.findPresetById uses. */
typealias Preset = AiPreset
