/*
 * Computes a float from a long size and an he1 value.
 */
package unnamed;

public interface FloatProvider {
    float measure(long size, he1 density);
}
