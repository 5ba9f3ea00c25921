package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The placeholders a loading list shows (ValueMapper2 kind 21): one skeleton item for each kind of row it will hold. */
public final class Placeholders {
    private Placeholders() {
    }

    /** The kinds the placeholder items stand for, in the order shown; each is also the item's key. */
    public static final List items = Collections.unmodifiableList(Arrays.asList(ContentKind.MOVIE, ContentKind.SERIES, ContentKind.EPISODE,
            ContentKind.COLLECTION));

    /** A panel that is still loading (or has nothing yet): the loading line. */
    public static void loading(Object scope, Object modifier, Object text, Object icon, Object action, Object style, float alpha, boolean compact,
            Composer composer, int changed) {
        ProgressViews.loadingRow(LocalizedStrings.stringResource("\u52a0\u8f7d\u4e2d", "Loading", composer), null, composer, 0);
    }

    /** An empty box in modifier, where an image would be. */
    public static void blank(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Boxes.Box(modifier, composer, 0);
    }

    /** The placeholder of an image of kind that did not load (ContentLambda kind 3's artwork): an empty box in modifier. */
    public static void show(PlaceholderKind kind, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        blank(modifier, composer, changed);
    }
}
