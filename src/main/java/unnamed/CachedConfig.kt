package unnamed

import kotlinx.serialization.json.JsonElement

/** A component's home config as last normalised, kept while the component and its stored settings (raw) stay the same. */
class CachedConfig(
    val component: Component,
    val raw: JsonElement?,
    val config: WidgetHomeConfig,
)
