// Stands in for OkHttp's Request.Builder under its obfuscated name (the name is shared with a palette
// quantizer, whose code reads k and l). As a request builder: k url, l method, m headers, n body, o tags.
package unnamed;

import java.util.LinkedHashMap;

import okhttp3.HttpUrl;

public final class ql0 {
    public final int kind;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    /** The request this builder was copied from, whose tags the built request keeps. */
    public okhttp3.Request origin;

    public ql0(int kind) {
        this.kind = kind;
        this.l = "GET";
        this.m = new HeadersBuilder();
        this.o = new LinkedHashMap();
    }

    /** Sets the URL; ws: and wss: become http: and https:. Throws IllegalArgumentException for no URL. */
    public final ql0 K(String url) {
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        this.k = new dx2(HttpUrl.get(url));
        return this;
    }

    /** Sets the method and body; a body must come with the methods that take one and only with them. */
    public final ql0 y(String method, RequestBody body) {
        if (method.isEmpty()) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        boolean requiresBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                || method.equals("PROPPATCH") || method.equals("REPORT");
        if (body == null && requiresBody) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.l = method;
        this.n = body;
        return this;
    }

    /** Sets a header, replacing any of the same name. */
    public final ql0 v(String name, String value) {
        ((HeadersBuilder) this.m).set(name, value);
        return this;
    }

    /** K under OkHttp's own name. */
    public final ql0 url(String url) {
        return K(url);
    }

    /** v under OkHttp's own name. */
    public final ql0 header(String name, String value) {
        return v(name, value);
    }
}
