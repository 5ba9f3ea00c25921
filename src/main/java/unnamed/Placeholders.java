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
}
