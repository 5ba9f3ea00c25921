package unnamed

/** Search over the sources (engine, backup manager, config, AI services). */
class SearchService(val engine: HttpEngine, val webDav: WebDavSyncManager, val config: ConfigRepository, val aiServices: CompositeStore)
