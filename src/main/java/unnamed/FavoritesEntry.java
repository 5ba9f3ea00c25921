/*
 * Identifies a favorite by its content kind plus a control string. Equality and hashing use both
 * values, so the class works as a map or set key.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

public final class FavoritesEntry {
    public final ContentKind kind;
    public final String control;

    public FavoritesEntry(ContentKind contentKind, String str) {
        this.kind = contentKind;
        this.control = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesEntry)) {
            return false;
        }
        FavoritesEntry favoritesEntry = (FavoritesEntry) obj;
        // kind is compared by reference. control must not be null here, because equals is called
        // on it directly.
        return this.kind == favoritesEntry.kind && this.control.equals(favoritesEntry.control);
    }

    @Override
    public final int hashCode() {
        ContentKind contentKind = this.kind;
        // A null kind contributes 0, so an entry with no kind hashes to control.hashCode() alone.
        // Otherwise it adds kind.hashCode() * 31.
        return this.control.hashCode() + ((contentKind == null ? 0 : contentKind.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        ContentKind contentKind = this.kind;
        String str = this.control;
        StringBuilder sb = new StringBuilder("FavoritesEntry(kind=");
        sb.append(contentKind);
        sb.append(", control=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
