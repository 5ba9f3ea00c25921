// Stands in for Coil's ImageRequest: the class every request is (see ImageLoadRequest).
package unnamed;

public final class ImageRequest extends ix2 {
    ImageRequest(fx2 builder) {
        super(builder);
    }
}
