// Stands in for Media3's VideoSize: the size of the decoded video in pixels and the shape of a pixel.
package unnamed;

public final class VideoSizeInfo {
    public static final VideoSizeInfo UNKNOWN = new VideoSizeInfo(0, 0, 1.0f);

    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public VideoSizeInfo(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoSizeInfo)) {
            return false;
        }
        VideoSizeInfo other = (VideoSizeInfo) o;
        return width == other.width && height == other.height && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        return ((217 + width) * 31 + height) * 31 + Float.floatToRawIntBits(pixelWidthHeightRatio);
    }
}
