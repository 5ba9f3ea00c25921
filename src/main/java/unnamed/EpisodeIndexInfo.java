package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What the detail page's episodes section shows (SeasonListComposable's animated content target, which
 * SeasonEpisodeItem draws): the season shown (page), its episodes (items) and that season's index in the
 * series' seasons (-1 when none matches). Equal values show the same content.
 */
public final class EpisodeIndexInfo {
    public final Season page;
    public final List items;
    public final int index;

    public EpisodeIndexInfo(Season page, List items, int index) {
        this.page = page;
        this.items = items;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EpisodeIndexInfo && Objects.equals(this.page, ((EpisodeIndexInfo) other).page)
                && Objects.equals(this.items, ((EpisodeIndexInfo) other).items) && this.index == ((EpisodeIndexInfo) other).index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.page, this.items, this.index);
    }
}
