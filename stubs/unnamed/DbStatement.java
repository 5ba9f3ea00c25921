package unnamed;

import androidx.sqlite.SQLiteStatement;

// Stands in for androidx.sqlite SQLiteStatement as Room's renamed copy sees it: the real statement
// together with the copy's own member names (SqlStatement).
public interface DbStatement extends SqlStatement, SQLiteStatement {
    @Override
    void close();

    @Override
    default void bindText(String value, int index) {
        bindText(index, value);
    }
}
