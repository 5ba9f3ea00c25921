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

/** localized, read in a composition: in the language the interface language setting picks (LocalizedStrings.localeKey). */
@Composable
fun localizedString(chinese: String, english: String): String = LocalizedStrings.stringResource(chinese, english, appComposer)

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

/** Its content laid out one under another (a column node of the compact UI core), in the modifier. */
@Composable
fun AppColumn(modifier: androidx.compose.ui.Modifier? = null, content: @Composable () -> Unit) {
    val composer = appComposer
    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
    val locals = composer.currentCompositionLocalMap
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(PlaybackNode.FACTORY) else composer.useNode()
    NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0))
    NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals)
    NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier as? Modifier2 ?: DefaultModifier.instance)
    NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash)
    content()
    composer.endNode()
}

/** A focusable action (a text button) that runs onClick when clicked (the D-pad centre key). */
@Composable
fun AppAction(label: String, onClick: () -> Unit) {
    SheetHost.action(label, onClick, appComposer)
}

/** A dialog: its title, content and buttons (confirm first), with a close action when asked for. */
@Composable
fun AppDialog(
    title: String,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    showCloseButton: Boolean = false,
    dismissButton: (@Composable () -> Unit)? = null,
    confirmButton: (@Composable () -> Unit)? = null,
) {
    // A dialog: it holds the D-pad's moves while it is up, and Back dismisses it.
    BackHandlers.handleBack(true, { onDismissRequest() }, appComposer, 0, 0)
    AppColumn(FocusModifiers.dialog(DefaultModifier.instance)) {
        AppText(title, style = LocalAppTypography.current.titleMedium)
        content()
        confirmButton?.invoke()
        dismissButton?.invoke()
        if (showCloseButton) {
            AppAction(localizedString("关闭", "Close"), onDismissRequest)
        }
    }
}

/** A sheet over the screen: its title (when given) and content; onBack leaves it. */
@Composable
fun DismissibleSheet(onBack: () -> Unit, title: String?, content: @Composable () -> Unit) {
    BackHandlers.handleBack(true, { onBack() }, appComposer, 0, 0)
    AppColumn(FocusModifiers.dialog(DefaultModifier.instance)) {
        if (title != null) AppText(title, style = LocalAppTypography.current.titleMedium)
        content()
    }
}

/** The frame of a picker: its title (when given) over its content, in the modifier. */
@Composable
fun PickerContainer(modifier: androidx.compose.ui.Modifier, title: String?, content: @Composable () -> Unit) {
    AppColumn(modifier) {
        if (title != null) AppText(title, style = LocalAppTypography.current.titleMedium)
        content()
    }
}

/**
 * A focus group keyed groupKey in the registry: once shown it focuses the item it had focused
 * last, else the one tagged initialKey, and again each time refocus turns true.
 */
@Composable
fun FocusScopeContainer(groupKey: String, registry: FocusRegistry, initialKey: String, refocus: Boolean, content: @Composable FocusRegistry.() -> Unit) {
    FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, currentComposer, 0, 0)
}

/** The scroll state of an icon grid (its lines scroll as a lazy list's items do), kept by the composition. */
@Composable
fun rememberIconGridState(): pd3 = remember { Scheduler(0, 0) }

/** The scroll state of a sheet's content, at its top when first shown. */
@Composable
fun rememberSheetScrollState(): ScrollState = ScrollUtils.rememberScrollState(currentComposer)

/** Whether text is an HTTP or HTTPS address with a host. */
fun isHttpUrl(text: String): Boolean {
    val uri = try {
        java.net.URI(text.trim())
    } catch (e: java.net.URISyntaxException) {
        return false
    }
    return (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) && !uri.host.isNullOrEmpty()
}

/**
 * A dialog asking for a URL: the label and the URL so far; confirming passes it on when it is an
 * HTTP(S) address, else shows invalidMessage(). focusKey names the dialog's focus group.
 */
@Composable
fun UrlInputDialog(
    title: String,
    label: String,
    value: String,
    focusHandle: FocusHandle,
    focusKey: String,
    onDismiss: () -> Unit,
    invalidMessage: () -> String,
    onConfirm: (String) -> Unit,
) {
    val text = remember(value) { androidx.compose.runtime.mutableStateOf(value) }
    val error = remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
    FocusScopeContainer(focusKey, focusHandle, "url", false) {
        AppDialog(
            title = title,
            onDismissRequest = onDismiss,
            content = {
                ActionButton.textField(label, text.value, { value: Any? -> text.value = value as String },
                    RememberIconPainter.focusTag(DefaultModifier.instance, "url", null, appComposer, 0, 2),
                    false, false, true, true, null, null, appComposer, 0, 0)
                error.value?.let { AppText(it, color = LocalAppColors.current.error()) }
            },
            dismissButton = { AppAction(localizedString("取消", "Cancel"), onDismiss) },
            confirmButton = {
                AppAction(localizedString("确定", "OK")) {
                    val url = text.value.trim()
                    if (isHttpUrl(url)) {
                        error.value = null
                        onConfirm(url)
                        onDismiss()
                    } else {
                        error.value = invalidMessage()
                    }
                }
            }
        )
    }
}
