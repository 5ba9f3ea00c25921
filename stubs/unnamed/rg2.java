// Stands in for the obfuscated helpers that throw: i for a finished iteration, l for a failed I/O step.
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class rg2 {
    private rg2() {
    }

    public static void i() {
        throw new NoSuchElementException();
    }

    public static void l(String message) {
        throw Buffer2.sneaky(new IOException(message));
    }
}
