// Stands in for the title of a chapter as the Matroska chapter display holds it: the text and, when given, its language.
package unnamed;

import java.util.Objects;

public final class ChapterTitle {
    public final String text;
    public final String language;

    public ChapterTitle(String text, String language) {
        this.text = text;
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChapterTitle)) {
            return false;
        }
        ChapterTitle other = (ChapterTitle) o;
        return Objects.equals(text, other.text) && Objects.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, language);
    }

    @Override
    public String toString() {
        return text;
    }
}
