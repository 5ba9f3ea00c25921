// Stands in for Compose's ColumnScopeInstance under the name ColumnScopeImpl (see lm0).
package unnamed;

public final class ColumnScopeImpl {
    private ColumnScopeImpl() {
    }

    public static final lm0 INSTANCE = lm0.a;
}
