// Stands in for OkHttp's RealConnection as its pool names it: the calls it carries, whether it takes new
// exchanges, and its socket.
package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class PooledConnection {
    public final List calls = new ArrayList();
    public boolean noNewExchanges;
    public Socket socket;
}
