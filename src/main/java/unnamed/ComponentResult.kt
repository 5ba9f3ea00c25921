package unnamed

/** One component an address or upload turned out to be, and whether it is installed already. */
typealias ComponentResult = SingleComponentState

/** A component catalog an address turned out to be, with that address. */
typealias CatalogResult = CatalogRef

/** The common settings, whose changes make the component list re-emit. */
typealias ApiOptions = SettingsBundle
