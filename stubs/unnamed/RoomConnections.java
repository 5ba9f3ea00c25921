// Stands in for the seam between Room's renamed copy in the app (DbConnection, DbStatement) and the real Room: the connections Room hands to a performSuspending block (ConnectionWithLock) are seen under the copy's names.
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class RoomConnections {
    private RoomConnections() {
    }

    /** The connection as a DbConnection: itself when it is one, else a view over it. */
    public static DbConnection adapt(Object connection) {
        if (connection instanceof DbConnection) {
            return (DbConnection) connection;
        }
        return new Connection((SQLiteConnection) connection);
    }

    /** The block, given its connection as a DbConnection. */
    public static Function1 adapting(Function1 block) {
        return connection -> block.invoke(adapt(connection));
    }

    static final class Connection implements DbConnection {
        final SQLiteConnection delegate;

        Connection(SQLiteConnection delegate) {
            this.delegate = delegate;
        }

        @Override
        public DbStatement prepare(String sql) {
            SQLiteStatement statement = this.delegate.prepare(sql);
            return statement instanceof DbStatement ? (DbStatement) statement : new Statement(statement);
        }

        @Override
        public boolean inTransaction() {
            return this.delegate.inTransaction();
        }

        @Override
        public void close() {
            this.delegate.close();
        }
    }

    static final class Statement implements DbStatement {
        final SQLiteStatement delegate;

        Statement(SQLiteStatement delegate) {
            this.delegate = delegate;
        }

        @Override public void bindBlob(int index, byte[] value) { this.delegate.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { this.delegate.bindDouble(index, value); }
        @Override public void bindLong(int index, long value) { this.delegate.bindLong(index, value); }
        @Override public void bindText(int index, String value) { this.delegate.bindText(index, value); }
        @Override public void bindNull(int index) { this.delegate.bindNull(index); }
        @Override public byte[] getBlob(int index) { return this.delegate.getBlob(index); }
        @Override public double getDouble(int index) { return this.delegate.getDouble(index); }
        @Override public long getLong(int index) { return this.delegate.getLong(index); }
        @Override public String getText(int index) { return this.delegate.getText(index); }
        @Override public boolean isNull(int index) { return this.delegate.isNull(index); }
        @Override public int getColumnCount() { return this.delegate.getColumnCount(); }
        @Override public String getColumnName(int index) { return this.delegate.getColumnName(index); }
        @Override public int getColumnType(int index) { return this.delegate.getColumnType(index); }
        @Override public boolean step() { return this.delegate.step(); }
        @Override public void reset() { this.delegate.reset(); }
        @Override public void clearBindings() { this.delegate.clearBindings(); }
        @Override public void close() { this.delegate.close(); }
    }
}
