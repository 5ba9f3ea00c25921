/*
 * Resolves display strings inside composition. A locale name is read from the composition local
 * localeKey: "system" maps to the device's first configured locale, and any other name goes
 * through findLanguageDefault. The string is then looked up by key with a fallback default. The
 * formatted variants also fill the looked-up template with the arguments. The localized and
 * four-argument stringResource overloads only delegate.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.Arrays;
import java.util.Locale;

public abstract class LocalizedStrings {
    public static final RatingCache localeKey;

    static {
        DefaultValueFactory defaultValue = new DefaultValueFactory(15);
        // Serves as the composition-local key that resolveLocale consumes.
        localeKey = new RatingCache(defaultValue);
    }

    public static final String stringResource(String resourceId, String defaultValue, Composer $composer) {
        // Throws NullPointerException on a null key or default before any lookup.
        resourceId.getClass();
        defaultValue.getClass();

        Callback resource = ObfuscatedStringsHolder.backend;
        ResourceScope locale = resolveLocale($composer);

        return ObfuscatedStringsHolder.lookup(locale, resourceId, defaultValue);
    }

    public static final String formattedStringResource(String defaultTemplate, String resolver, Object[] creator, Composer $composer) {
        Callback backend = ObfuscatedStringsHolder.backend;
        ResourceScope language = resolveLocale($composer);

        // Arrays.copyOf passes a copy of the caller's argument array to format.
        Object[] arguments = Arrays.copyOf(creator, creator.length);
        language.getClass();
        // The first parameter is used as the lookup key and the second as the fallback, whatever
        // their names say.
        String value = ObfuscatedStringsHolder.lookup(language, defaultTemplate, resolver);
        return ObfuscatedStringsHolder.format(value, arguments);
    }

    /** stringResource under the name most callers use (a Chinese text and its English default). */
    public static final String localized(String text, String defaultValue, Composer $composer) {
        return stringResource(text, defaultValue, $composer);
    }

    public static final String localized(String template, String defaultTemplate, Object[] args, Composer $composer) {
        return formattedStringResource(template, defaultTemplate, args, $composer);
    }

    /** formattedStringResource under the stringResource name (a template with {0} and its arguments). */
    public static final String stringResource(String template, String defaultTemplate, Object[] args, Composer $composer) {
        return formattedStringResource(template, defaultTemplate, args, $composer);
    }

    public static final ResourceScope resolveLocale(Composer $composer) {
        // Reading a composition local ties this call to it, so a change of locale name recomposes
        // the caller.
        String localeName = (String) $composer.consume(localeKey);

        if (StringUtils3.nullSafeEquals(localeName, "system")) {
            // Each branch opens its own replace group with a distinct key and closes it before
            // returning, so the two branches never share group state across recompositions.
            $composer.startReplaceGroup(-539699090);

            PlayerUtils2 utils = ResourceScope.utils;
            Configuration configuration = (Configuration) $composer.consume(CompositionLocals.LocalConfiguration);
            // Index 0 of the configuration's LocaleList is the user's top-priority locale.
            Locale systemLocale = configuration.getLocales().get(0);
            systemLocale.getClass();
            utils.getClass();
            ResourceScope resource = PlayerUtils2.resolveLanguage(systemLocale);
            $composer.endReplaceableGroup(false);

            return resource;
        } else {
            $composer.startReplaceGroup(-539697011);
            $composer.endReplaceableGroup(false);
            return PlayerUtils2.findLanguageDefault(ResourceScope.utils, localeName);
        }
    }
}
