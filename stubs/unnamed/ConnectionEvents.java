// Stands in for OkHttp's ConnectionListener; silent hears nothing.
package unnamed;

public class ConnectionEvents {
    public static final ConnectionEvents silent = new ConnectionEvents();
}
