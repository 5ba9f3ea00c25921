package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Shared composables of the settings screens, merged under one name: a column that scrolls
 * vertically (its content is a column block: ColumnScope, composer, changed).
 */
public final class CommonViews {
    private CommonViews() {
    }

    /** A scrolling column in modifier; with no scroll state given (bit 2 of defaults) it remembers one. */
    public static void scrollColumn(Modifier2 modifier, aw5 scrollState, Object content, Composer composer, int changed, int defaults) {
        aw5 state = (defaults & 2) != 0 || scrollState == null ? SettingsItemKt.rememberScrollState(composer) : scrollState;
        SettingsRow.column(SettingsItemKt.verticalScroll(modifier, state, false), (inner, innerChanged) -> {
            ((Function3) content).invoke(ComposeScope.INSTANCE, inner, 6);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The app's logo (its exit-screen mark) in modifier's size; painter, when given, is drawn instead. */
    public static void logo(Painter painter, Modifier2 modifier, String contentDescription, Object tint, Composer composer, int changed, int defaults) {
        Painter drawn = painter != null ? painter : PainterResources.painterResource(com.renvorio.capyplayer.tv.R.drawable.tv_exit_logo, composer);
        Icons.icon(drawn, contentDescription, modifier, SpanStyle.UNSPECIFIED_COLOR, composer, 0);
    }
}
