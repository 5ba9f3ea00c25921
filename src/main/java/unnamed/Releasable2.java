/*
 * Extends ResourceHandle with a release method.
 */
package unnamed;

public interface Releasable2 extends ResourceHandle {
    void release();
}
