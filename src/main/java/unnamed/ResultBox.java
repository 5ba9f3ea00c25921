/*
 * Wraps a Throwable, with two shared instances built once at class load.
 */
package unnamed;

public final class ResultBox {
    public static ResultBox success;
    public static ResultBox failure;
    public final Throwable throwable;

    public ResultBox(Throwable throwable, boolean flag) {
        this.throwable = throwable;
    }

    static {
        // When o2.n is true neither shared instance is built, so both stay null. Otherwise both
        // hold a null throwable and are told apart by reference.
        if (o2.n) {
            success = null;
            failure = null;
        } else {
            success = new ResultBox(null, false);
            failure = new ResultBox(null, true);
        }
    }
}
