package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The detail page's next-episode section: when the next episode airs, and its title.
 * Composed as a lazy list item (item scope, composer, changed); the page's other values are kept
 * as DetailPageContent hands them over, for the section's focus and scroll.
 */
public final class NextEpisodeContent implements TriFunction {
    public final MediaItem item;
    public final String nextEpisode;
    public final boolean isActive;
    public final float size1;

    public NextEpisodeContent(MediaItem item, String nextEpisode, boolean isActive, float size1) {
        this.item = item;
        this.nextEpisode = nextEpisode;
        this.isActive = isActive;
        this.size1 = size1;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        DetailSectionsUi.nextEpisode(this.item, this.nextEpisode, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
