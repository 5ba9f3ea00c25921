package unnamed;

/** How a home card opens an item: as a portrait poster or a landscape still. */
public enum CardOrientation {
    Portrait,
    Landscape
}
