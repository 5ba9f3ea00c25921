/*
 * A configuration value with no fields of its own: equals treats every instance as equal, and
 * hashCode and toString are built only from the fixed constants 10000, 128 and 2073600 that
 * toString labels.
 */
package unnamed;

public final class AssHandlerConfig {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssHandlerConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int partial = Map2.a(128, Integer.hashCode(10000) * 31, 31);
        return Integer.hashCode(2073600) + partial;
    }

    @Override
    public final String toString() {
        return "AssHandlerConfig(glyphSize=10000, cacheSize=128, maxRenderPixels=2073600)";
    }
}
