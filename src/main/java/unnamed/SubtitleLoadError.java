/*
 * Describes a failed subtitle load by url and message, with value equality, a hash built from both
 * fields and a readable string form.
 */
package unnamed;

public final class SubtitleLoadError extends LoadError {
    public final String url;
    public final String message;

    public SubtitleLoadError(String url, String message) {
        // getClass throws NullPointerException for a null url, so the constructor rejects it;
        // message gets no such check.
        url.getClass();
        this.url = url;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubtitleLoadError) {
            SubtitleLoadError subtitleLoadError = (SubtitleLoadError) obj;
            // The url goes through StringUtils3.nullSafeEquals, but message is compared by calling
            // equals on this instance's message.
            if (StringUtils3.nullSafeEquals(this.url, subtitleLoadError.url) && this.message.equals(subtitleLoadError.message)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields as url.hashCode() * 31 + message.hashCode(), so equal url and
        // message give equal hashes.
        return this.message.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return Concat.concat5("SubtitleLoadError(url=", this.url, ", message=", this.message, ")");
    }
}
