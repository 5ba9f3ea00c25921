/*
 * Section item keyed by "media-display:" plus the wrapped section's name, with equality and
 * hashing driven by that section.
 */
package unnamed;

public final class MediaDisplay extends SectionItem {
    public final ItemSelector section;

    public MediaDisplay(ItemSelector section3) {
        // A null section throws when its name is read for super.
        super(Concat.concat2("media-display:", section3.name()));
        section = section3;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z2 = false;
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaDisplay)) {
            return false;
        }
        MediaDisplay other = (MediaDisplay) o;
        // Sections are compared by reference, so two displays are equal only when they hold the
        // same section object, which also makes their hashCode values match.
        if (section != other.section) {
            return z2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return section.hashCode();
    }

    @Override
    public final String toString() {
        ItemSelector section2 = section;
        return "MediaDisplay(section=" + section2 + ")";
    }
}
