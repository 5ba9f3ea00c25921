// Stands in for protobuf-lite's ExtensionRegistryLite under the obfuscated name g52: the extensions a parse may meet; the empty registry is a.
package unnamed;

public final class g52 {
    public static final g52 a = new g52();
}
