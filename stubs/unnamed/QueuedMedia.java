// Stands in for a Media3 queued media item as getBestSupportedMimeType reads it: the item's source and the format it declares.
package unnamed;

public final class QueuedMedia {
    public final Source source;

    public QueuedMedia(Source source) {
        this.source = source;
    }

    public static final class Source {
        public final Format format;

        public Source(Format format) {
            this.format = format;
        }
    }

    public static final class Format {
        public final String mimeType;

        public Format(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
