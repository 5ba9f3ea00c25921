package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Another name of AppUtils (the merged helpers: localized strings, JSON field readers,
 * collectAsState...) as several callers name it; Java and Kotlin reach AppUtils' static members
 * through it.
 */
public abstract class LocalizedText extends AppUtils {

    /** The Chinese text, or the English one, in the interface language (getLocalizedString). */
    public static final String of(String zh, String en) {
        return getLocalizedString(zh, en);
    }

    /** A JSON element's text: a primitive's content, otherwise its JSON form. */
    public static final String textOf(JsonElement element) {
        return element instanceof JsonPrimitive ? ((JsonPrimitive) element).getContent() : element.toString();
    }

    /** The note shown for an HDR support reason (getHdrUnsupportedReasonText). */
    public static final String translate(String reason, bj2 composer) {
        return getHdrUnsupportedReasonText(reason, composer);
    }
}
