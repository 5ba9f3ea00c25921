// Stands in for Media3's MediaItem.ClippingConfiguration: the part of a media item to play, from startPositionUs to endPositionUs (Long.MIN_VALUE: to the end).
package unnamed;

public final class ClippingConfig {
    public static final ClippingConfig UNSET = new ClippingConfig(new Builder());

    public final long startPositionUs;
    public final long endPositionUs;

    public ClippingConfig(Builder builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClippingConfig)) {
            return false;
        }
        ClippingConfig other = (ClippingConfig) obj;
        return startPositionUs == other.startPositionUs && endPositionUs == other.endPositionUs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startPositionUs) * 31 + Long.hashCode(endPositionUs);
    }

    public static final class Builder {
        public long startPositionUs;
        public long endPositionUs = Long.MIN_VALUE;
    }
}
