// Stands in for Compose's Composition as a wrapping composition holds the one it wraps (the obfuscated name iu0): p is dispose.
package unnamed;

public interface iu0 {
    void p();
}
