// Stands in for androidx.sqlite's FrameworkSQLiteDatabase companion under the renamed name DaoRef: the conflict-algorithm SQL fragments and SQLiteDatabase.getThreadSession, looked up once by reflection (DatabaseProbe kind 2).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DaoRef {
    public static final String[] names = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public static final Lazy lazyMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DatabaseProbe(2));

    private DaoRef() {
    }
}
