// Stands in for Compose's BitmapPainter as painterResource makes it for a raster drawable, under the name ImageResource: draws an ImageBitmap.
package unnamed;

public class ImageResource extends k00 {
    public final AndroidImageBitmap image;

    public ImageResource(AndroidImageBitmap image) {
        super(image.bitmap);
        this.image = image;
    }
}
