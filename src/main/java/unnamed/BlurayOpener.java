package unnamed;

/**
 * Helpers merged under one name (BlurayOpenerBase is its other name).
 */
public class BlurayOpener {
    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * A content kind's label (SwitchLambda3 case 11): the kind's localized name as text with
     * innerModifier, in a column with modifier.
     */
    public static void kindLabel(com.renvorio.capyplayer.tv.core.model.ContentKind kind, t34 modifier, t34 innerModifier,
            androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-590211146);
        String label;
        // One group per kind, so a changed kind replaces the label's slots.
        composer.startReplaceGroup(kind.ordinal());
        switch (kind) {
            case MOVIE: label = LocalizedStrings.stringResource("\u7535\u5f71", "Movie", composer); break;
            case SERIES: label = LocalizedStrings.stringResource("\u5267\u96c6", "Series", composer); break;
            case EPISODE: label = LocalizedStrings.stringResource("\u5355\u96c6", "Episode", composer); break;
            case SEASON: label = LocalizedStrings.stringResource("\u5b63", "Season", composer); break;
            case COLLECTION: label = LocalizedStrings.stringResource("\u5408\u96c6", "Collection", composer); break;
            case PERSON: label = LocalizedStrings.stringResource("\u4eba\u7269", "Person", composer); break;
            case GENRE: label = LocalizedStrings.stringResource("\u7c7b\u578b", "Genre", composer); break;
            case FOLDER: label = LocalizedStrings.stringResource("\u6587\u4ef6\u5939", "Folder", composer); break;
            default: label = LocalizedStrings.stringResource("\u5176\u4ed6", "Other", composer); break;
        }
        composer.endReplaceGroup();
        SettingsRow.column((Modifier2) modifier, (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            Texts.text(label, innerModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) inner, 0, 0, SheetHost.TEXT_DEFAULTS);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** kindLabel under the name the icon preview calls it by. */
    public static void render(com.renvorio.capyplayer.tv.core.model.ContentKind kind, t34 modifier, t34 innerModifier,
            androidx.compose.runtime.Composer c, int changed) {
        kindLabel(kind, modifier, innerModifier, c, changed);
    }
}
