/*
 * Immutable value that holds a title, a trigger id, a text, a summary and a list of channels, with
 * field-by-field equality, a combined 31-based hash and a readable toString. The constructor's int
 * mask lets a caller leave out trailing arguments: each set bit replaces the passed text, summary
 * or list with an empty default.
 */
package unnamed;

import java.util.List;

public final class AboutDetails {
    public final List channels;
    public final String summary;
    public final String text;
    public final String title;
    public final String triggerId;

    public AboutDetails(int mask, String title, String id, String text, String summary, List links) {
        // Bit 4 replaces text, bit 8 replaces summary and bit 16 replaces the list; for example
        // mask 12 (4|8) blanks both text and summary but keeps the given title, id and list.
        if ((mask & 4) != 0) {
            text = "";
        }
        if ((mask & 8) != 0) {
            summary = "";
        }
        if ((mask & 16) != 0) {
            links = EmptyLists.INSTANCE;
        }
        // Throws NullPointerException right away if summary is still null after the defaults are
        // applied.
        summary.getClass();
        this.title = title;
        this.triggerId = id;
        this.text = text;
        this.summary = summary;
        this.channels = links;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AboutDetails) {
                AboutDetails about = (AboutDetails) other;
                // All five fields must match, and this object's title, id, text, summary and
                // channels are dereferenced here, so a null in any of them throws.
                if (this.title.equals(about.title) && this.triggerId.equals(about.triggerId) && this.text.equals(about.text) && this.summary.equals(about.summary) && this.channels.equals(about.channels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.channels.hashCode() + Utils.hashCombineString(this.summary, Utils.hashCombineString(this.text, Utils.hashCombineString(this.triggerId, this.title.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilders2.newBuilder("AboutDetails(title=", this.title, ", triggerId=", this.triggerId, ", text=");
        StringBuilders2.appendPairs(sb, this.text, ", summary=", this.summary, ", channels=");
        sb.append(this.channels);
        sb.append(")");
        return sb.toString();
    }
}
