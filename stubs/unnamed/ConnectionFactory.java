package unnamed;

import androidx.sqlite.SQLiteDriver;

// Stands in for androidx.sqlite SQLiteDriver under the name of Room's renamed copy: open hands
// back connections under the copy's names.
public interface ConnectionFactory extends SQLiteDriver {
    @Override
    DbConnection open(String fileName);
}
