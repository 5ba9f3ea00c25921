// Another name of the image loader's composition local (see LocalImageLoader).
package unnamed;

public final class ChannelLocals {
    public static final LocalProvider localChannelInfo = LocalImageLoader.KEY;

    private ChannelLocals() {
    }
}
