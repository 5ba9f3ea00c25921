package unnamed;

/**
 * The companion object of ServerCapabilities; it holds nothing.
 */
public final class ServerCapabilitiesCompanion {
}
