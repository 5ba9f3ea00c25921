// Another name of Coil's ImageLoader (see ImageLoader), as the main activity provides the client manager's loader.
package unnamed;

public abstract class AppConfig extends Config {
    protected AppConfig(ListHolder components) {
        super(components);
    }
}
