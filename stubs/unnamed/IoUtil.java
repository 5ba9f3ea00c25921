// Stands in for OkHttp's closeQuietly.
package unnamed;

import java.net.Socket;

public final class IoUtil {
    private IoUtil() {
    }

    public static void closeQuietly(Socket socket) {
        sl7.c(socket);
    }
}
