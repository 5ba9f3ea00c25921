/*
 * Immutable result holding a loading flag, an episode list and an optional error message, with
 * equals, hashCode and toString computed over all three fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DanmakuSourceResult {
    public final List episodes;
    public final String error;
    public final boolean loading;

    /**
     * Each set bit of i replaces an argument with a default: 1 sets loading to true, 2 sets
     * episodes to EmptyList.k and 4 sets error to null. For i = 6, loading stays as passed while
     * episodes and error are replaced.
     */
    public DanmakuSourceResult(boolean loading, List episodes, String error, int i) {
        if ((i & 1) != 0) {
            loading = true;
        }
        if ((i & 2) != 0) {
            episodes = EmptyList.k;
        }
        // Runs after the default is applied, so a null episodes argument is accepted only when bit
        // 2 is set.
        Objects.requireNonNull(episodes);
        if ((i & 4) != 0) {
            error = null;
        }
        this.loading = loading;
        this.episodes = episodes;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuSourceResult)) {
            return false;
        }
        DanmakuSourceResult that = (DanmakuSourceResult) other;
        return this.loading == that.loading && this.episodes.equals(that.episodes) && StringUtils3.nullSafeEquals(this.error, that.error);
    }

    public final int hashCode() {
        int hash = Boolean.hashCode(this.loading) * 31;
        int combined = Concat.hashCombineList(this.episodes, hash, 31);
        // A null error adds 0, which matches equals, where two null errors count as equal.
        return combined + (this.error == null ? 0 : this.error.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DanmakuSourceResult(loading=");
        sb.append(this.loading);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", error=");
        return Formatter.finishToString(sb, this.error, ")");
    }
}
