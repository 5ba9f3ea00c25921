// Another name of Coil's ImageLoader (see ImageLoader).
package unnamed;

public abstract class ChannelInfo extends ImageLoader {
}
