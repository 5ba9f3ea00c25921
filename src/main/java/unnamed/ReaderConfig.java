package unnamed;

/** The settings a Blu-ray video reader is made with (DeferredReader, through a ReaderHolder): flags and a default set. */
public final class ReaderConfig {
    public final int flags;
    public final ReaderDefaults defaults;

    public ReaderConfig(int flags, ReaderDefaults defaults) {
        this.flags = flags;
        this.defaults = defaults;
    }
}
