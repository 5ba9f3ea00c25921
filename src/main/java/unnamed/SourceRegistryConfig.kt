package unnamed

/** The options the source registry is built with (the defaults). */
class SourceRegistryConfig
