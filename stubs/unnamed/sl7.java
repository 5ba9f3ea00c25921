// Stands in for OkHttp's JVM utilities under their obfuscated names.
package unnamed;

import java.io.Closeable;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class sl7 {
    public static final TimeZone a = TimeZone.getTimeZone("GMT");

    private sl7() {
    }

    /** A timeout as whole milliseconds; it must be at least 0, fit an int and not round to 0 from above 0. */
    public static int b(long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException("timeout too small");
        }
        return (int) millis;
    }

    /** Closes socket, ignoring any failure but a runtime one. */
    public static void c(Socket socket) {
        try {
            socket.close();
        } catch (AssertionError e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static void c(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** An unmodifiable copy of elements; null gives an empty list. */
    public static List k(Object[] elements) {
        return elements == null ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
