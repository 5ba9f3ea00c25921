@file:JvmName("Localized")

package unnamed

import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The interface language of text made outside Compose (errors, notices, sync status): the app's
 * language setting (LanguageHolder.current); unset or "system" follows the device locale, as
 * LocalizedStrings.resolveLocale does for Compose text.
 */
fun currentLanguage(): ResourceScope {
    val name = LanguageHolder.current
    if (name != null && name != ObfuscatedStringsHolder.systemName) {
        ResourceScope.values().firstOrNull { it.code == name }?.let { return it }
    }
    val locale = Locale.getDefault()
    return when (locale.language) {
        "zh" -> if (locale.script == "Hant" || (locale.script.isEmpty() && locale.country in setOf("TW", "HK", "MO"))) {
            ResourceScope.TRADITIONAL_CHINESE
        } else {
            ResourceScope.SIMPLIFIED_CHINESE
        }
        "es" -> ResourceScope.SPANISH
        "ja" -> ResourceScope.JAPANESE
        "ko" -> ResourceScope.KOREAN
        else -> ResourceScope.ENGLISH
    }
}

/** The Chinese or the English text (or its translation) for the current language. */
fun localized(chinese: String, english: String): String =
    ObfuscatedStringsHolder.lookup(currentLanguage(), chinese, english)

/** This Chinese text, or english, for the current language. */
@JvmName("localizedText")
fun String.localized(english: String): String = localized(this, english)

/** The string value stored under key, or null when it is missing, null or not a string. */
fun jsonString(obj: JsonObject, key: String): String? {
    val value = obj[key] as? JsonPrimitive ?: return null
    return if (value.isString) value.content else null
}
