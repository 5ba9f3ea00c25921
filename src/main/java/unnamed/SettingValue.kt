package unnamed

import kotlinx.serialization.json.JsonPrimitive

/** One value of the common settings' map (a JSON primitive). */
typealias SettingValue = JsonPrimitive

/** The value as text. */
fun SettingValue.text(): String = content
