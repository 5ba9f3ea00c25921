// Stands in for OkHttp's Response: a status, headers and body received through the served okhttp3, under
// its readable and obfuscated field names (k request, n code, p headers, q body, t prior response,
// y cache control, z successful, A redirect).
package unnamed;

public final class HttpResponse2 extends zm5 {
    public final okhttp3.Response real;
    public final HttpRequest2 request;
    public final int code;
    public final String message;
    public final HeaderList headers;
    public final HttpBody body;
    public final HttpResponse2 priorResponse;
    public final boolean isSuccessful;
    public final boolean isRedirect;
    public final HttpRequest2 k;
    public final int n;
    public final HeaderList p;
    public final HttpBody q;
    public final HttpResponse2 t;
    public CacheControl y;
    public final boolean z;
    public final boolean A;

    public HttpResponse2(okhttp3.Response real) {
        this.real = real;
        this.request = ji5.of(real.request());
        this.code = real.code();
        this.message = real.message();
        this.headers = HeaderList.of(real.headers());
        this.body = real.body() == null ? null : new HttpBody(real.body());
        this.priorResponse = real.priorResponse() == null ? null : new HttpResponse2(real.priorResponse());
        this.isSuccessful = real.isSuccessful();
        this.isRedirect = real.isRedirect();
        this.k = this.request;
        this.n = this.code;
        this.p = this.headers;
        this.q = this.body;
        this.t = this.priorResponse;
        this.z = this.isSuccessful;
        this.A = this.isRedirect;
    }

    /** The last value of the header name, or null. */
    public static String header(HttpResponse2 response, String name) {
        return response.headers.get(name);
    }

    public static String a(HttpResponse2 response, String name) {
        return header(response, name);
    }

    @Override
    public final void close() {
        if (this.body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        this.body.close();
    }

    @Override
    public String toString() {
        return "Response{code=" + this.code + ", message=" + this.message + ", url=" + this.request.a + "}";
    }
}
