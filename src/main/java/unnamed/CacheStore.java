package unnamed;

import android.database.SQLException;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's upsert adapter as the app's DAOs hold it: a row is inserted, and when its primary key is
 * taken the row is updated instead.
 */
public final class CacheStore {
    public final int kind;
    /** Inserts a row (EntrySizer). */
    public final Object writer;
    /** Updates a row by its primary key (EntryDisposer). */
    public final Object fallbackWriter;

    public CacheStore(int kind, EntrySizer writer, EntryDisposer fallbackWriter) {
        this.kind = kind;
        this.writer = writer;
        this.fallbackWriter = fallbackWriter;
    }

    public final void upsert(SQLiteConnection connection, Object entity) {
        try {
            ((EntityInsertAdapter) writer).insert(connection, entity);
        } catch (SQLException e) {
            reportError(e);
            ((EntityDeleteOrUpdateAdapter) fallbackWriter).handle(connection, entity);
        }
    }

    /** A failed insert falls back to an update only when a unique key was taken; any other failure is thrown. */
    public static void reportError(SQLException e) {
        String message = e.getMessage();
        if (message == null || !(message.contains("unique") || message.contains("UNIQUE") || message.contains("2067") || message.contains("1555"))) {
            throw e;
        }
    }
}
