package unnamed;

/**
 * Kotlin's map functions under another merged name: see MapSizing.
 */
public abstract class MapLookup extends MapSizing {
}
