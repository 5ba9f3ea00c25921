// Stands in for Media3's MotionPhotoDescription.ContainerItem: one item of a motion photo's container (its length and
// padding in bytes and its MIME type), in the argument order MediaUiUtils builds it.
package unnamed;

public final class MotionPhotoItem {
    public final long length;
    public final long padding;
    public final String mime;

    public MotionPhotoItem(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
