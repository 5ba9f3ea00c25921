// Another name of Coil's Image (see DecodedImage), as DrawableImage implements it.
package unnamed;

public interface ImageSource extends ResultImage, LoadedImage {
}
