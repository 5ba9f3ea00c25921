/*
 * Fixed key–value pair usable as a map entry. setValue always throws
 * UnsupportedOperationException, so the entry can be read but never changed.
 */
package unnamed;

import java.io.Serializable;

public final class ReadOnlyEntry
extends BaseMapEntry
implements Serializable {
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object object, Object object2) {
        super(0);
        this.key = object;
        this.value = object2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException();
    }
}
