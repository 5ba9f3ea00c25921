/*
 * An immutable HTTP response value made of a status code, headers and body text, with equality,
 * hashing and a readable form built from all three.
 */
package unnamed;

import java.util.Arrays;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, Headers headers, String body) {
        // body must be non-null, because getClass throws otherwise. headers is not checked.
        body.getClass();
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public final Headers headers;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponse)) {
            return false;
        }
        HttpResponse httpResponse = (HttpResponse) obj;
        return this.code == httpResponse.code && this.headers.equals(httpResponse.headers) && MediaDetailsKt.nullSafeEquals(this.body, httpResponse.body);
    }

    @Override
    public final int hashCode() {
        // The hash is the body hash plus 31 times (the header array hash plus 31 times code). For
        // code 200, the inner term starts from 6200.
        return this.body.hashCode() + ((Arrays.hashCode(this.headers.namesAndValues) + (Integer.hashCode(this.code) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders2.finishString(new StringBuilder("HttpResponse(code=").append(this.code).append(", headers=").append(this.headers).append(", body="), this.body, ")");
    }
}
