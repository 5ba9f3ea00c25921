// Stands in for OkHttp's Response as response callbacks name it; every response is an HttpResponse2.
package unnamed;

import java.io.Closeable;

public abstract class Response implements Closeable {
    @Override
    public abstract void close();
}
