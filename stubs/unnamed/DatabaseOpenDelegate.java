// Stands in for Room's RoomOpenDelegate under the member names the generated CapyOpenDelegate uses (DelegateBase under another set of names); the schema check answers a Validation.
package unnamed;

public abstract class DatabaseOpenDelegate extends DelegateBase {

    /** The schema check's answer: the expected/found text when it fails, and whether it passed. */
    public static final class Validation {
        public final String expectedFoundMsg;
        public final boolean isValid;

        /**
         * Takes the message first and the flag second, the reverse of Room's
         * ValidationResult(isValid, expectedFoundMsg).
         */
        public Validation(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }

    protected DatabaseOpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        super(identityHash, version, legacyIdentityHash);
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract Validation validateMigration(DbConnection connection);

    @Override
    public final void onRun(DbConnection connection) {
        onCreate(connection);
    }

    @Override
    public final void onEnd(DbConnection connection) {
        onPreMigrate(connection);
    }

    @Override
    public final void onFinish(DbConnection connection) {
        onPostMigrate(connection);
    }

    @Override
    public final void onReset(DbConnection connection) {
        onOpen(connection);
    }

    @Override
    public final void onCancel(DbConnection connection) {
        createAllTables(connection);
    }

    @Override
    public final void onStart(DbConnection connection) {
        dropAllTables(connection);
    }

    @Override
    public final DelegateResult onCreateTask(DbConnection connection) {
        Validation result = validateMigration(connection);
        return new DelegateResult(result.isValid, result.expectedFoundMsg);
    }
}
