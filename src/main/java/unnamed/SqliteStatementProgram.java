/*
 * Wraps an Android SQLiteStatement, passing it to SqliteProgramWrapper and also keeping it, with
 * its statement type, in the statement field.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementProgram extends SqliteProgramWrapper implements CompiledSqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementProgram(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
