package unnamed;

import java.util.Objects;

/**
 * An external subtitle file of a stream: its address, label, language, MIME type and the key of
 * its content; the track preferences keep the last one chosen.
 */
public final class ExternalSubtitle {
    public final String url;
    public final String label;
    public final String language;
    public final String mimeType;
    public final String contentKey;

    public ExternalSubtitle(String url, String label, String language, String mimeType, String contentKey) {
        this.url = url;
        this.label = label;
        this.language = language;
        this.mimeType = mimeType;
        this.contentKey = contentKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalSubtitle)) {
            return false;
        }
        ExternalSubtitle that = (ExternalSubtitle) other;
        return Objects.equals(url, that.url) && Objects.equals(label, that.label) && Objects.equals(language, that.language)
                && Objects.equals(mimeType, that.mimeType) && Objects.equals(contentKey, that.contentKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, label, language, mimeType, contentKey);
    }
}
