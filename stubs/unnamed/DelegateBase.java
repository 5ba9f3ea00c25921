package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

// Stands in for Room's RoomOpenDelegate under the member names of Room's renamed copy (NopDelegate):
// onRun create, onEnd pre-migrate, onFinish post-migrate, onReset open, onCancel create all tables,
// onStart drop all tables, onCreateTask validate the schema.
public abstract class DelegateBase extends RoomOpenDelegate {
    /**
     * The constructor takes identityHash before version; Room's own constructor takes version
     * first, which is the order the super call uses.
     */
    public DelegateBase(String identityHash, int version, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void onRun(DbConnection connection);

    public abstract void onEnd(DbConnection connection);

    public abstract void onFinish(DbConnection connection);

    public abstract void onReset(DbConnection connection);

    public abstract void onCancel(DbConnection connection);

    public abstract void onStart(DbConnection connection);

    public abstract DelegateResult onCreateTask(DbConnection connection);

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // These callbacks cast to DbConnection, so any other SQLiteConnection throws
        // ClassCastException, whereas Room accepts any connection.
        onRun((DbConnection) connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onEnd((DbConnection) connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onFinish((DbConnection) connection);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onReset((DbConnection) connection);
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        onCancel((DbConnection) connection);
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        onStart((DbConnection) connection);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        DelegateResult result = onCreateTask((DbConnection) connection);
        return new ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
