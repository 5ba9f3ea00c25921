/*
 * Immutable pair of a catalog and a source reference, compared by value.
 */
package unnamed;

public final class CatalogRef implements ComponentPreview {
    public final CatalogInfo catalog;
    public final String sourceRef;

    public CatalogRef(CatalogInfo catalog, String sourceRef) {
        this.catalog = catalog;
        this.sourceRef = sourceRef;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CatalogRef)) {
            return false;
        } else {
            CatalogRef other = (CatalogRef)o;
            // Equal only when both the catalog and the source reference are equal.
            if (!this.catalog.equals(other.catalog)) {
                return false;
            } else {
                return this.sourceRef.equals(other.sourceRef);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.catalog.hashCode();
        // Combines both field hashes with multiplier 31, over the same fields that equals
        // compares.
        result = result * 31 + this.sourceRef.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints as Catalog(catalog=..., sourceRef=...), using the name Catalog rather than the
        // class name.
        return "Catalog" + '(' + "catalog=" + this.catalog + ", " + "sourceRef=" + this.sourceRef + ')';
    }
}
