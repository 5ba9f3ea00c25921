/*
 * A checked exception, created either empty or around a cause.
 */
package unnamed;

public final class WrappedException2 extends Exception {
    public WrappedException2() {
    }

    public WrappedException2(Throwable th) {
        super(th);
    }
}
