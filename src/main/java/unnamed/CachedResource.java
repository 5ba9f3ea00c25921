/*
 * Immutable record of six public final fields, apparently one resolved media item together with
 * the component key, state identity, link and input media it was tied to, plus a long timestamp.
 * The constructor rejects a null state identity or item, and equality and hashing both cover every
 * field, so two instances match only when all six fields match.
 */
package unnamed;

public final class CachedResource {
    public final ComponentKey component;
    public final String stateIdentity;
    public final String link;
    public final MediaItem input;
    public final MediaItem item;
    public final long at;

    public CachedResource(ComponentKey component, String stateIdentity, String link, MediaItem input, MediaItem item, long at) {
        // Calling getClass() throws NullPointerException for a null stateIdentity or item, so
        // construction fails before any field is set; the other four references are stored without
        // a check.
        stateIdentity.getClass();
        item.getClass();
        this.component = component;
        this.stateIdentity = stateIdentity;
        this.link = link;
        this.input = input;
        this.item = item;
        this.at = at;
    }

    @Override
    public final String toString() {
        return "CachedResource(component=" + this.component + ", stateIdentity=" + this.stateIdentity + ", link=" + this.link + ", input=" + this.input + ", item=" + this.item + ", at=" + this.at + ")";
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 pattern field by field in declaration order, finishing with
        // the timestamp; keep it in step with equals, which compares the same six fields.
        int result = this.component.hashCode() * 31;
        int withState = ym6.b(this.stateIdentity, result, 31);
        int withLink = ym6.b(this.link, withState, 31);
        int withInput = (this.input.hashCode() + withLink) * 31;
        int withItem = (this.item.hashCode() + withInput) * 31;
        return Long.hashCode(this.at) + withItem;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another CachedResource with all six fields
        // equal, including the exact same timestamp, counts as equal.
        if (this != other) {
            if (other instanceof CachedResource) {
                CachedResource resource = (CachedResource) other;
                if (this.component.equals(resource.component) && MediaDetailsKt.nullSafeEquals(this.stateIdentity, resource.stateIdentity) && this.link.equals(resource.link) && this.input.equals(resource.input) && MediaDetailsKt.nullSafeEquals(this.item, resource.item) && this.at == resource.at) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
