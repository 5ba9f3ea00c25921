package unnamed

/** The registry of the content sources the app knows, built from its options. */
class SourceRegistry(val config: SourceRegistryConfig)
