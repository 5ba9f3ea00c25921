// Stands in for OkHttp's Http2Connection.ReaderRunnable (partial: the connection whose frames it reads).
package unnamed;

public class ReaderContext {
    public final Http2Session owner;

    public ReaderContext(Http2Session owner) {
        this.owner = owner;
    }
}
