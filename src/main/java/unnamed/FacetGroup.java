package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A group of favorites being built as one work (TvContentLoader's grouping): its items, the
 * external ids gathered from them, and whether it still takes items (a group folded into another
 * is closed).
 */
public final class FacetGroup {
    public final ContentKind kind;
    public final ArrayList items = new ArrayList();
    public final LinkedHashMap attributes = new LinkedHashMap();
    public boolean open = true;

    public FacetGroup(ContentKind kind) {
        this.kind = kind;
    }

    /** True when no id type present in both has different values here and in ids. */
    public boolean matches(Map ids) {
        for (Object o : ids.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object mine = attributes.get(entry.getKey());
            if (mine != null && !mine.equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
