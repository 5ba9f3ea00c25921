package unnamed;

// Stands in for helpers merged under one name; here Room's TableInfo.read.
public abstract class ThreadRunner {

    /** The shape of the table as the database has it. */
    public static TableInfo readTableInfo(DbConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }
}
