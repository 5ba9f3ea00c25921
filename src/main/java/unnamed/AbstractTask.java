/*
 * Abstract Runnable base with no members of its own, so each subclass supplies run().
 */
package unnamed;

public abstract class AbstractTask implements Runnable {
}
