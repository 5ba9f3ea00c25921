/*
 * Declares a single no-argument release() operation, with no return value, for implementers to
 * define.
 */
package unnamed;

public interface Releasable {
    void release();
}
