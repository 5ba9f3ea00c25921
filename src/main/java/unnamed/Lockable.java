/*
 * Lock contract: acquire takes a Continuation; releaseNow calls release with null.
 */
package unnamed;

public interface Lockable {
    Object acquire(Continuation continuation);

    boolean tryLock();

    void release(Object obj);

    static void releaseNow(Lockable lockable) {
        lockable.release(null);
    }
}
