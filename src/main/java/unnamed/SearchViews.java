package unnamed;

import java.util.List;

/** Views of the search screen's result sections. */
public final class SearchViews {
    private SearchViews() {
    }

    /**
     * A result section's source line (SwitchLambda3 case 24, in UiUtils.SearchResultsSection's
     * header): the server the results come from (its name, else the section's icon label) and how
     * many results it gave.
     */
    public static void resultRow(List items, MediaServerResource server, String icon, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1116950214);
        String source = server != null && server.name != null ? server.name : icon;
        String count = String.valueOf(items.size());
        SheetHost.text(source == null ? count : source + " \u00b7 " + count, composer);
        composer.endReplaceGroup();
    }
}
