/*
 * Value holder that pairs a section title with its list of fields. Equality, hashing and the text
 * form are all built from both values.
 */
package unnamed;

import java.util.List;

public final class OsdSection {
    public final String title;
    public final List fields;

    public OsdSection(String title, List fields) {
        this.title = title;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OsdSection)) {
            return false;
        }
        OsdSection osdSection = (OsdSection) obj;
        // The title is compared with plain equals, and the fields are compared through
        // MediaDetailsKt.nullSafeEquals.
        return this.title.equals(osdSection.title) && MediaDetailsKt.nullSafeEquals(this.fields, osdSection.fields);
    }

    @Override
    public final int hashCode() {
        // The hash is the title hash times 31 plus the fields hash, covering the same two values
        // that equals compares.
        return this.fields.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OsdSection(title=" + this.title + ", fields=" + this.fields + ")";
    }
}
