// Stands in for the per-player loading state of Media3's DefaultLoadControl under the obfuscated name xb1: d counts the allocations its player holds.
package unnamed;

public final class xb1 {
    public int d;
}
