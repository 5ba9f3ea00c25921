// Stands in for Compose's source-information collector (the composition trace) under the name SourceCollector: one entry per
// group walked, in items.
package unnamed;

import java.util.ArrayList;

public abstract class SourceCollector {
    /** One group of a trace: its key, object key, source information and the anchor it was reached from. */
    public static final class Entry {
        public final int key;
        public final Object dataKey;
        public final Object sourceInfo;
        public final Object childAnchor;

        public Entry(int key, Object dataKey, Object sourceInfo, Object childAnchor) {
            this.key = key;
            this.dataKey = dataKey;
            this.sourceInfo = sourceInfo;
            this.childAnchor = childAnchor;
        }
    }

    public final ArrayList items = new ArrayList();

    public void add(int key, Object dataKey, Object sourceInfo, Object childAnchor) {
        items.add(new Entry(key, dataKey, sourceInfo, childAnchor));
    }
}
