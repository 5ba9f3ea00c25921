/*
 * A filter whose test is chosen by kind. Kind 0 accepts map entries with a non-null key and kind 1
 * accepts non-null strings. Any other kind accepts only metadata entries with one fixed owner and
 * one fixed name.
 */
package unnamed;

import java.util.Map;

public final class KindFilter implements ElementFilter {
    public final int kind;

    @Override
    public final boolean apply(Object obj) {
        int i = this.kind;
        boolean z = false;
        if (i == 0) {
            if (((Map.Entry) obj).getKey() != null) {
                z = true;
            }
            return z;
        }
        if (i == 1) {
            if (((String) obj) != null) {
                z = true;
            }
            return z;
        }
        // Any kind other than 0 or 1 casts the argument to MetadataEntry, so another type throws
        // ClassCastException.
        MetadataEntry metadataEntry = (MetadataEntry) obj;
        if (metadataEntry.owner.equals("com.apple.iTunes")) {
            if (metadataEntry.name.equals("iTunSMPB")) {
                z = true;
            }
            return z;
        }
        return false;
    }

    public KindFilter(int i) {
        this.kind = i;
    }
}
