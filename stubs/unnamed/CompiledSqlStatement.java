package unnamed;

// Stands in for androidx.sqlite SupportSQLiteStatement (Android-only) as the type of the renamed
// framework statement; nothing calls a member of it.
public interface CompiledSqlStatement {
}
