package unnamed;

import android.database.sqlite.SQLiteProgram;

// Stands in for androidx.sqlite FrameworkSQLiteProgram: the framework program it wraps.
public class SqliteProgramWrapper {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }
}
