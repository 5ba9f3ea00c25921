package unnamed;

import java.util.List;

/**
 * The episodes of one anime found on one danmaku source; id is "source:animeId:animeTitle".
 */
public final class DanmakuGroup {
    public final String id;
    public final DanmakuSource source;
    public final List episodes;

    public DanmakuGroup(String id, DanmakuSource source, List episodes) {
        this.id = id;
        this.source = source;
        this.episodes = episodes;
    }
}
