// Stands in for Media3's MediaMetadata.Builder as far as metadata entries fill it: the artwork picture.
package unnamed;

public final class MetadataWriter {
    public byte[] artworkData;
    /** The ID3 picture type of the artwork; 3 is the front cover. */
    public int artworkDataType = -1;

    /** Takes the picture unless a front cover is already set and this one is not a front cover. */
    public MetadataWriter writeBlock(int pictureType, byte[] data) {
        if (artworkData == null || pictureType == 3 || artworkDataType != 3) {
            artworkData = data.clone();
            artworkDataType = pictureType;
        }
        return this;
    }
}
