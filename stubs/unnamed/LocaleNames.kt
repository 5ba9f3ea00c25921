// Stands in for Compose's text LocaleList (fq3) and Locale (eq3) under their obfuscated names: the served androidx.compose.ui.text.intl types.
package unnamed

typealias fq3 = androidx.compose.ui.text.intl.LocaleList
typealias eq3 = androidx.compose.ui.text.intl.Locale

