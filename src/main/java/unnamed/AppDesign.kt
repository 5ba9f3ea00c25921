package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import java.util.Locale

// The design system's helpers as the settings screens written in Kotlin call them: the interface
// language, the theme's colours and type scale, a text, a toast and a remembered focus handle.

/** The language the app's texts are shown in: the device's when the app follows the system. */
fun appResourceScope(locale: Locale = Locale.getDefault()): ResourceScope {
    val language = locale.language
    return when {
        language == "zh" && (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")) -> ResourceScope.TRADITIONAL_CHINESE
        language == "zh" -> ResourceScope.SIMPLIFIED_CHINESE
        else -> ResourceScope.values().firstOrNull { it.code == language } ?: ResourceScope.ENGLISH
    }
}

/** The text in the interface language: the Chinese text (a key for the other languages' tables) or the English one. */
fun String.localized(english: String): String = ObfuscatedStringsHolder.lookup(appResourceScope(), this, english)

/** localized, read in a composition. */
@Composable
fun localizedString(chinese: String, english: String): String = chinese.localized(english)

/** The composer the compact runtime core runs the composition with. */
val appComposer: Composer
    @Composable get() = currentComposer as Composer

/** The theme's colour scheme. */
object LocalAppColors {
    val current: ThemeColors
        @Composable get() = appComposer.consume(ThemeLocals.LocalThemeColors as ProvidableLocal) as ThemeColors
}

/** The theme's type scale. */
object LocalAppTypography {
    val current: Typography
        @Composable get() = appComposer.consume(TypographyLocals.LOCAL as ProvidableLocal) as Typography
}

/** Shows a short message over the screen. */
object LocalShowToast {
    val current: (String) -> Unit
        @Composable get() {
            val context = appComposer.consume(CompositionLocals.LocalContext as ProvidableLocal) as Context
            return remember(context) { { message: String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() } }
        }
}

/** A text in a style and colour (the style's colour when none is given). */
@Composable
fun AppText(text: String, color: Long = SpanStyle.UNSPECIFIED_COLOR, style: TextStyle? = null) {
    NoteTextKt.text(text, null, color, 0L, 0L, null, 0L, 0, true, 0, 0, null, style, appComposer, 0, 0,
        if (style == null) 65530 or 65536 else 65530)
}

/** A focus handle kept for as long as the calling composable is shown. */
@Composable
fun rememberFocusHandle(): FocusHandle = remember { FocusHandle() }
