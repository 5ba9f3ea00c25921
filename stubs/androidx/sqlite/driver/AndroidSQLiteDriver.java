package androidx.sqlite.driver;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.SQLite;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import unnamed.ConnectionFactory;
import unnamed.DbConnection;
import unnamed.DbStatement;

// Stands in for androidx.sqlite:sqlite-framework's AndroidSQLiteDriver (an Android-only AAR): a
// Room driver over Android's own SQLiteDatabase. Statements that return rows run as cursors with
// their arguments bound by type; the others run as compiled statements (BEGIN, COMMIT and ROLLBACK
// go to the database's own transactions). Android binds a transaction to the thread that began it,
// so each connection runs its work on one thread of its own. Its connections and statements carry
// the names that Room's renamed copy in the app uses (DbConnection, DbStatement).
public final class AndroidSQLiteDriver implements ConnectionFactory {
    @Override
    public DbConnection open(String fileName) {
        return new Connection(SQLiteDatabase.openOrCreateDatabase(fileName, null));
    }

    static final class Connection implements DbConnection {
        final SQLiteDatabase db;
        /**
         * Each connection owns one daemon thread that runs all its database work through run; the
         * androidx driver calls SQLiteDatabase on the caller's thread.
         */
        final ExecutorService thread = Executors.newSingleThreadExecutor(work -> {
            Thread worker = new Thread(work, "sqlite-connection");
            worker.setDaemon(true);
            return worker;
        });

        Connection(SQLiteDatabase db) {
            this.db = db;
        }

        <T> T run(Callable<T> work) {
            try {
                return thread.submit(work).get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw (Error) cause;
            }
        }

        @Override
        public boolean inTransaction() {
            return run(db::inTransaction);
        }

        @Override
        public DbStatement prepare(String sql) {
            return new Statement(this, sql);
        }

        @Override
        public void close() {
            run(() -> {
                db.close();
                return null;
            });
            thread.shutdown();
        }
    }

    static final class Statement implements DbStatement {
        final Connection connection;
        final SQLiteDatabase db;
        final String sql;
        final boolean returnsRows;
        Object[] args = new Object[0];
        Cursor cursor;

        Statement(Connection connection, String sql) {
            this.connection = connection;
            this.db = connection.db;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.returnsRows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH") || head.startsWith("EXPLAIN");
        }

        private void bind(int index, Object value) {
            if (index > args.length) {
                args = Arrays.copyOf(args, index);
            }
            args[index - 1] = value;
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            bind(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            bind(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        private static void bindTo(android.database.sqlite.SQLiteProgram program, Object[] args) {
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof Long) {
                    program.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    program.bindDouble(i + 1, (Double) value);
                } else if (value instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) value);
                } else {
                    program.bindString(i + 1, (String) value);
                }
            }
        }

        private Cursor cursor() {
            if (cursor == null) {
                final Object[] bound = args.clone();
                cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                    bindTo(query, bound);
                    return new SQLiteCursor(driver, editTable, query);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public boolean step() {
            return connection.run(() -> {
                if (returnsRows) {
                    return cursor().moveToNext();
                }
                android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
                try {
                    bindTo(statement, args);
                    statement.execute();
                } finally {
                    statement.close();
                }
                return false;
            });
        }

        @Override
        public byte[] getBlob(int index) {
            return connection.run(() -> cursor().getBlob(index));
        }

        @Override
        public double getDouble(int index) {
            return connection.run(() -> cursor().getDouble(index));
        }

        @Override
        public long getLong(int index) {
            return connection.run(() -> cursor().getLong(index));
        }

        @Override
        public String getText(int index) {
            return connection.run(() -> cursor().getString(index));
        }

        @Override
        public boolean isNull(int index) {
            return connection.run(() -> cursor().isNull(index));
        }

        @Override
        public int getColumnCount() {
            return returnsRows ? connection.run(() -> cursor().getColumnCount()) : 0;
        }

        @Override
        public String getColumnName(int index) {
            return connection.run(() -> cursor().getColumnName(index));
        }

        @Override
        public int getColumnType(int index) {
            switch (connection.run(() -> cursor().getType(index))) {
                case Cursor.FIELD_TYPE_INTEGER:
                    return SQLite.SQLITE_DATA_INTEGER;
                case Cursor.FIELD_TYPE_FLOAT:
                    return SQLite.SQLITE_DATA_FLOAT;
                case Cursor.FIELD_TYPE_STRING:
                    return SQLite.SQLITE_DATA_TEXT;
                case Cursor.FIELD_TYPE_BLOB:
                    return SQLite.SQLITE_DATA_BLOB;
                default:
                    return SQLite.SQLITE_DATA_NULL;
            }
        }

        @Override
        public void reset() {
            if (cursor != null) {
                Cursor open = cursor;
                cursor = null;
                connection.run(() -> {
                    open.close();
                    return null;
                });
            }
        }

        @Override
        public void clearBindings() {
            args = new Object[0];
        }

        @Override
        public void close() {
            reset();
        }
    }
}
