// Another name of Coil's Image (see DecodedImage), as BitmapImage implements it.
package unnamed;

public interface RenderableImage extends ResultImage, LoadedImage {
}
