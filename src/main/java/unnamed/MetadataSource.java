/*
 * Optional metadata hooks: each default returns null or does nothing, so implementers override
 * only what they supply.
 */
package unnamed;

public interface MetadataSource {
    default AudioFormat getConfig() {
        return null;
    }

    default byte[] getBytes() {
        return null;
    }

    default void configure(MetadataWriter options) {
    }
}
