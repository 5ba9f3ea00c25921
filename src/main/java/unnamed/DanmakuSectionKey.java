/*
 * Keys a section item by its DanmakuSection. The superclass receives "danmaku-section:" joined
 * with the section's name, and equality and hashing depend only on the section.
 */
package unnamed;

public final class DanmakuSectionKey extends SectionItem {

    public final DanmakuSection section;

    public DanmakuSectionKey(DanmakuSection section) {
        super(Concat.concat2("danmaku-section:", section.name()));
        section.getClass();
        this.section = section;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Sections are compared by reference, so two keys match only when they hold the very same
        // section object.
        return (obj instanceof DanmakuSectionKey) && this.section == ((DanmakuSectionKey) obj).section;
    }

    @Override
    public final int hashCode() {
        return this.section.hashCode();
    }

    @Override
    public final String toString() {
        return "Danmaku(section=" + this.section + ")";
    }
}
