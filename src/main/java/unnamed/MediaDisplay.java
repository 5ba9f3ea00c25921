package unnamed;

/**
 * Section item keyed by the section's key. equals compares section by reference; hashCode uses
 * section.hashCode.
 */
public final class MediaDisplay extends SectionItem {
    public final Section section;

    public MediaDisplay(Section section3) {
        // A null section throws when its key is read for super.
        super(section3.getKey());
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
        Section section2 = section;
        return "MediaDisplay(section=" + section2 + ")";
    }
}
