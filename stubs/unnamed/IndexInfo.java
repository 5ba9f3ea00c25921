// Stands in for Room's TableInfo.Index: an index of a table as PRAGMA index_xinfo reads it (its columns and their ASC/DESC orders).
package unnamed;

import java.util.List;

public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    /**
     * This stub compares names exactly, unlike Room, which counts two names that both begin with
     * index_ as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexInfo)) {
            return false;
        }
        IndexInfo index = (IndexInfo) other;
        return this.unique == index.unique && this.name.equals(index.name) && this.columns.equals(index.columns)
                && this.orders.equals(index.orders);
    }

    @Override
    public int hashCode() {
        return ((this.name.hashCode() * 31 + (this.unique ? 1 : 0)) * 31 + this.columns.hashCode()) * 31 + this.orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "}";
    }
}
