// Stands in for OkHttp's RealConnection under its obfuscated names (t calls, n no new exchanges, f socket).
package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class te5 {
    public final List t = new ArrayList();
    public boolean n;
    public Socket f;
}
