/*
 * Immutable outcome of an image fetch that holds the decoded image, whether it was sampled, and
 * its data source, with value equality.
 */
package unnamed;

public final class ImageFetchResult implements FetchOutcome {
    public final ImageDataSource dataSource;
    public final DecodedImage image;
    public final boolean isSampled;

    public ImageFetchResult(final DecodedImage image, final boolean isSampled, final ImageDataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ImageFetchResult)) {
                return false;
            }
            final ImageFetchResult other = (ImageFetchResult) o;
            // The image is compared with equals but the data source by reference, and image must
            // be non-null for this call to work.
            if (!this.image.equals(other.image) || this.isSampled != other.isSampled || this.dataSource != other.dataSource) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the image hash and the sampled flag with multiplier 31, then adds the data source
        // hash; dataSource must be non-null.
        return this.dataSource.hashCode() + Utils.hashCombineBoolean(this.image.hashCode() * 31, 31, this.isSampled);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ImageFetchResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(")");
        return sb.toString();
    }
}
