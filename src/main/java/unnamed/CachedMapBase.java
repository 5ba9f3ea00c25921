/*
 * Abstract base that builds its entries map once through createEntries and keeps it in a transient
 * field. equals, hashCode and toString are then handed to that map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class CachedMapBase {
    public transient Set keySetView;
    public transient Collection valuesView;
    public transient Map entries;

    public CachedMapBase() {
    }

    public CachedMapBase(int i) {
    }

    public abstract Set createKeySet();

    public abstract Map createEntries();

    public Map getEntries() {
        Map map = this.entries;
        // createEntries runs only while the field is still null; later calls return the same map.
        if (map == null) {
            map = createEntries();
            this.entries = map;
        }
        return map;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any CachedMapBase subclass whose entries compare equal counts as equal, whatever its
        // concrete type.
        if (object instanceof CachedMapBase) {
            return getEntries().equals(((CachedMapBase) object).getEntries());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getEntries().hashCode();
    }

    @Override
    public final String toString() {
        return getEntries().toString();
    }
}
