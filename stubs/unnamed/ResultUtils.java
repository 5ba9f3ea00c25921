// Stands in for Kotlin's kotlin.ResultKt and Result helpers (throwOnFailure, createFailure, exceptionOrNull) under the
// app's renamed name ResultUtils; the app's other names for them extend it. A failed result is kotlin.Result.Failure. Room's getColumnIndexOrThrow is columnIndex.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public class ResultUtils {
    protected ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception of a failed result, or null when it succeeded. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable a(Object result) {
        return exceptionOrNull(result);
    }

    // TextUnit helpers merged in with these (see TextUnits): sp of an int, a length of a unit type.
    public static long p(int value) {
        return TextUnits.spInt(value);
    }

    public static long sp(int value) {
        return TextUnits.spInt(value);
    }

    public static long u(long unitType, float value) {
        return TextUnits.pack(unitType, value);
    }

    public static long scaleFloat(long unitType, float value) {
        return TextUnits.pack(unitType, value);
    }

    public static int columnIndexOf(SqlStatement statement, String name) { return columnIndex(statement, name); }

    /** Room's getColumnIndexOrThrow for the app's statement: the index of the named column (backquoted names match too). */
    public static int columnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist");
    }
}
