package unnamed;

/**
 * Where an online subtitle comes from: the Shooter site, assrt.net (and its makedie.me mirror), or
 * the app's built-in search.
 */
public enum SubtitleSite {
    BUILTIN,
    SHOOTER,
    ASSRT
}
