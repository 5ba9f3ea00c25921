package unnamed

import kotlinx.serialization.json.JsonPrimitive

/** One choice of a player setting's option list: the value stored and the label shown for it. */
data class OptionItem(@JvmField val value: JsonPrimitive, @JvmField val label: String)
