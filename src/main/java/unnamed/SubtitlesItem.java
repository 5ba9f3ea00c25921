/*
 * List item for one SubtitleSection; its equality and hash depend only on that section, which is
 * compared by identity.
 */
package unnamed;

import java.util.Objects;

public final class SubtitlesItem extends SectionItem {
    public final SubtitleSection section;

    public SubtitlesItem(SubtitleSection section) {
        // The null check runs before super, so a null section throws NullPointerException first;
        // the super argument comes from Concat.concat2 with the fixed prefix and section.name().
        super(Concat.concat2("subtitle-section:", Objects.requireNonNull(section).name()));
        this.section = section;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SubtitlesItem)) {
            return false;
        }
        SubtitlesItem that = (SubtitlesItem) other;
        return this.section == that.section;
    }

    @Override
    public final int hashCode() {
        return this.section.hashCode();
    }

    @Override
    public final String toString() {
        return "Subtitles(section=" + this.section + ")";
    }
}
