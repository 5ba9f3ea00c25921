package unnamed;

/**
 * The outcome of an install from the install screen: one component, or a catalog's summary
 * (CatalogState).
 */
public interface InstallResult {
}
