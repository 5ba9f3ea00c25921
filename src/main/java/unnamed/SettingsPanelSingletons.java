package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The fixed composable pieces of SettingsPanelContent's rows (its singletons): d the carousel
 * row's headline, e and f the rows' chevron, g, h and n the icons of the Add section, Restore
 * default sections and Custom… buttons.
 */
public final class SettingsPanelSingletons {
    private SettingsPanelSingletons() {
    }

    public static final Function2 d = (composerArg, changed) -> {
        Composer composer = (Composer) composerArg;
        ThemeTextStyles styles = (ThemeTextStyles) composer.consume(CacheHolder.cache);
        RowComponents.text(LocalizedStrings.stringResource("\u8f6e\u64ad\u5185\u5bb9", "Carousel content", composer), styles.bodyLarge, 1, composer);
        return kotlin.Unit.INSTANCE;
    };

    public static final Function2 e = icon(MaterialIcon.CHEVRON_RIGHT);

    public static final Function2 f = icon(MaterialIcon.CHEVRON_RIGHT);

    public static final Function2 g = icon(MaterialIcon.ADD);

    public static final Function2 h = icon(MaterialIcon.REFRESH);

    public static final Function2 n = icon(MaterialIcon.EDIT);

    private static Function2 icon(MaterialIcon icon) {
        return (composerArg, changed) -> {
            ComposeHelpers2.AppIcon(icon, IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize), null, 0L, (Composer) composerArg, 48, 8);
            return kotlin.Unit.INSTANCE;
        };
    }
}
