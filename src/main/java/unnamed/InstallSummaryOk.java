/*
 * Wraps the single component an install produced as an InstallResult, with equality based on that
 * component.
 */
package unnamed;

/** A single component installed from the add-component sheet (its install result; CatalogState is a catalogue's). */
public final class InstallSummaryOk implements InstallResult {
    public final Component component;

    public InstallSummaryOk(Component component) {
        // getClass throws NullPointerException on a null component, so the field is never null and
        // hashCode can call it directly.
        component.getClass();
        this.component = component;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InstallSummaryOk && StringUtils3.nullSafeEquals(this.component, ((InstallSummaryOk) other).component);
    }

    @Override
    public final int hashCode() {
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "Single(component=" + this.component + ")";
    }
}
