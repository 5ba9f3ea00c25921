// Stands in for kotlinx's semaphore constants under the obfuscated name r06: a is the segment size.
package unnamed;

public final class r06 {
    public static final int a = 16;

    private r06() {
    }
}
