package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Stands in for Room's TableInfo under the name the generated schema check uses: a table's
// expected or found shape, compared and printed by Room's own TableInfo.
public final class TableInfo {
    public final androidx.room.util.TableInfo table;

    public TableInfo(androidx.room.util.TableInfo table) {
        this.table = table;
    }

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            roomColumns.put((String) column.getKey(), ((ColumnInfo) column.getValue()).column);
        }
        this.table = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && table.equals(((TableInfo) other).table);
    }

    @Override
    public int hashCode() {
        return table.hashCode();
    }

    @Override
    public String toString() {
        return table.toString();
    }
}
