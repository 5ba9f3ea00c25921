package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import java.util.Objects;

/** One external id of a favorite (kind, id type, value): the favorites grouping indexes groups by it. */
public final class FacetKey {
    public final ContentKind kind;
    public final String key;
    public final String value;

    public FacetKey(ContentKind kind, String key, String value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FacetKey)) {
            return false;
        }
        FacetKey that = (FacetKey) other;
        return kind == that.kind && key.equals(that.key) && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, key, value);
    }
}
