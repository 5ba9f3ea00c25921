package unnamed;

/**
 * Another name of AppUtils (the merged helpers) as the badge pack fetcher names it: the Chinese
 * text, or the English one, in the interface language.
 */
public abstract class Localization extends AppUtils {
    public static final String text(String zh, String en) {
        return getLocalizedString(zh, en);
    }
}
