// Stands in for a platform session object (released once; StreamHolder.session).
package unnamed;

public interface NotZombieOperation {
    void release();
}
