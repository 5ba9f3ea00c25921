package unnamed;

public final class CatalogState implements InstallResult {
    public final InstallSummary result;

    public CatalogState(InstallSummary result) {
        // getClass serves as a null check: a null summary throws NullPointerException here, so
        // hashCode can dereference result without a guard.
        result.getClass();
        this.result = result;
    }

    @Override
    public final boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof CatalogState)) {
            return false;
        }
        CatalogState other = (CatalogState) ob;
        if (!StringUtils3.nullSafeEquals(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Catalog(result=" + this.result + ")";
    }
}
