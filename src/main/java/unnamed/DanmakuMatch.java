/*
 * Value holder pairing a possibly null episode with its list of comments, compared, hashed and
 * printed by value. The no-argument constructor gives a null episode and the EmptyItems list.
 */
package unnamed;

import java.util.List;

public final class DanmakuMatch {
    public final DanmakuEpisode episode;
    public final List comments;

    public DanmakuMatch(DanmakuEpisode episode, List comments) {
        this.episode = episode;
        this.comments = comments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DanmakuMatch)) {
            return false;
        }
        DanmakuMatch danmakuMatch = (DanmakuMatch) obj;
        return MediaDetailsKt.nullSafeEquals(this.episode, danmakuMatch.episode) && MediaDetailsKt.nullSafeEquals(this.comments, danmakuMatch.comments);
    }

    @Override
    public final int hashCode() {
        DanmakuEpisode danmakuEpisode = this.episode;
        // The hash is 31 times the episode hash (0 when episode is null) plus the comments hash.
        // comments is used without a null check, so it must not be null.
        return this.comments.hashCode() + ((danmakuEpisode == null ? 0 : danmakuEpisode.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "DanmakuMatch(episode=" + this.episode + ", comments=" + this.comments + ")";
    }

    public DanmakuMatch() {
        this(null, EmptyItems.INSTANCE);
    }
}
