package unnamed;

import androidx.sqlite.SQLiteConnection;

// Stands in for androidx.sqlite SQLiteConnection as Room's renamed copy sees it: prepare hands
// back statements under the copy's names.
public interface DbConnection extends SQLiteConnection {
    @Override
    DbStatement prepare(String sql);
}
