package unnamed;

/**
 * What an address or an uploaded script turned out to be before it is installed: one component
 * (SingleComponentState) or a catalog of them (CatalogRef).
 */
public sealed interface ComponentPreview permits SingleComponentState, CatalogRef {
}
