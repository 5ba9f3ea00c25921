/*
 * Immutable load state that wraps a required AppContainer. Equality, hash and text all come from
 * that container alone, so two ReadyState objects that wrap equal containers compare equal.
 */
package unnamed;

public final class ReadyState implements LoadState {
    public final AppContainer container;

    public ReadyState(AppContainer container) {
        container.getClass();
        this.container = container;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadyState) && MediaDetailsKt.nullSafeEquals(this.container, ((ReadyState) obj).container);
    }

    @Override
    public final int hashCode() {
        return this.container.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(container=" + this.container + ")";
    }
}
