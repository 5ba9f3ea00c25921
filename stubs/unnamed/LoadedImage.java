// Another name of Coil's Image (see DecodedImage).
package unnamed;

public interface LoadedImage extends DecodedImage {
}
