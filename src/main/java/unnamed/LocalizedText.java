package unnamed;

/**
 * Another name of AppUtils (the merged helpers: localized strings, JSON field readers,
 * collectAsState...) as several callers name it; Java and Kotlin reach AppUtils' static members
 * through it.
 */
public abstract class LocalizedText extends AppUtils {
}
