// Another name of the image loader's composition local (see LocalImageLoader).
package unnamed;

public final class ImageLocals {
    public static final LocalProvider LOCAL_IMAGE_LOADER = LocalImageLoader.KEY;

    private ImageLocals() {
    }
}
