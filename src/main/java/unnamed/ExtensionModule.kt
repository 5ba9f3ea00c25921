package unnamed

/** The container's extension module: the registry of plug-in components (AppContainer.extensionModule). */
class ExtensionModule(@JvmField val registry: ComponentEntries)
