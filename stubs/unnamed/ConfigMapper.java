// Another name of the image loader's composition local (see LocalImageLoader), as the main activity provides the loader (an AppConfig).
package unnamed;

public final class ConfigMapper {
    public static final LocalProvider key = LocalImageLoader.KEY;

    private ConfigMapper() {
    }
}
