// Stands in for androidx.startup's StartupException (and the bare error that a Compose default provider throws after reporting): an unchecked failure with an optional cause.
package unnamed;

public final class yn0 extends RuntimeException {
    public yn0() {
        super();
    }

    public yn0(Throwable cause) {
        super(cause);
    }
}
