// Stands in for Media3's CommentFrame: an ID3 comment with its language and description.
package unnamed;

import java.util.Objects;

/**
 * Adds a two-argument constructor, which Media3's CommentFrame lacks, that leaves language null.
 */
public final class CommentFrame extends Id3Frame {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String description, String text) {
        this(null, description, text);
    }

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommentFrame other = (CommentFrame) obj;
        return Objects.equals(description, other.description) && Objects.equals(language, other.language)
                && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, description, text);
    }

    @Override
    public String toString() {
        return id + ": language=" + language + ", description=" + description + ", text=" + text;
    }
}
