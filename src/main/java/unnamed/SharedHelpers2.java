package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers merged under one name; each part that calls one of its members adds it here.
 */
public class SharedHelpers2 {
    /** Starts block on a new daemon thread of that name (Kotlin's thread(isDaemon = true, name = ...)). */
    public static Thread startDaemonThread(String name, Function0 block) {
        Thread thread = new Thread(block::invoke);
        thread.setDaemon(true);
        thread.setName(name);
        thread.start();
        return thread;
    }

    /** The serializer of a route class (kotlinx's serializer(KClass)); it throws for a class that has none. */
    public static kotlinx.serialization.KSerializer requireBuiltinAdapter(kotlin.reflect.KClass routeClass) {
        return kotlinx.serialization.SerializersKt.serializer(routeClass);
    }

    /**
     * A form's message (SettingsPageContent's resource settings page): nothing while message is null, else the text, in
     * the error colour when error is set, tagged key for focus. scope is the page's (its scope, or the resource form's focus registry).
     */
    public static void ErrorDetails(String message, boolean error, Object scope, String key, bj2 composer, int changed) {
        if (message == null) {
            return;
        }
        ThemeColors colors = (ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors);
        NoteTextKt.NoteText(message, (Modifier2) RememberIconPainter.keyed(q34.b, key, null, composer, 54, 2),
                error ? colors.errorColor() : colors.secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                ((ThemeTextStyles) composer.l(CacheHolder.cache)).bodySmall, composer, 0, 0, 65530);
    }
}
