// Another name of Coil's ImageRequest (see ImageLoadRequest).
package unnamed;

public abstract class ImageRequestSpec extends ImageLoadRequest {
    protected ImageRequestSpec(fx2 builder) {
        super(builder);
    }
}
