// Stands in for Compose's RowScope.weight under the helper name RowScopeKt: the share of a row's remaining width a child takes.
package unnamed;

public final class RowScopeKt {
    private RowScopeKt() {
    }

    /** Modifier.weight(weight, fill = true) in a row. */
    public static UiModifier weight(float weight) {
        return new LayoutWeight(weight, true);
    }
}
