// Another name of Coil's ImageLoader (see ImageLoader), with what the memory cache service reads: the memory cache and the components (a ListHolder).
package unnamed;

public abstract class Config extends cf5 {
    public final ListHolder components;

    protected Config(ListHolder components) {
        this.components = components;
    }

    /** The memory cache, or null when there is none. */
    public abstract MemoryCacheHolder getMemoryCache();
}
