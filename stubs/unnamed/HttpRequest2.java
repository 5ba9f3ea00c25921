// Stands in for OkHttp's Request as interceptors read it.
package unnamed;

public final class HttpRequest2 extends ji5 {
    public HttpRequest2(ql0 builder) {
        super(builder);
    }
}
