package unnamed;

/** The default set of a ReaderConfig: nothing beyond the plain reader. */
public enum ReaderDefaults {
    DEFAULT
}
