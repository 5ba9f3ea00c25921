// Stands in for OkHttp's HttpUrl under the app's names (UrlParts, dx2), parsed by the served okhttp3.HttpUrl.
package unnamed;

import okhttp3.HttpUrl;

public class UrlParts {
    public final HttpUrl real;
    public final String scheme;
    public final String host;
    public final int port;
    /** The whole URL as text. */
    public final String url;
    public final String href;
    /** scheme, host and port, and the whole URL, under their obfuscated names. */
    public final String a;
    public final String d;
    public final int e;
    public final String h;
    /** name0, value0, name1, value1 of the query, or null when there is none. */
    public final java.util.List queryNamesAndValues;

    public UrlParts(HttpUrl real) {
        this.real = real;
        this.scheme = real.scheme();
        this.host = real.host();
        this.port = real.port();
        this.url = real.toString();
        this.href = this.url;
        this.a = this.scheme;
        this.d = this.host;
        this.e = this.port;
        this.h = this.url;
        if (real.querySize() == 0 && real.encodedQuery() == null) {
            this.queryNamesAndValues = null;
        } else {
            java.util.ArrayList namesAndValues = new java.util.ArrayList();
            for (int i = 0; i < real.querySize(); i++) {
                namesAndValues.add(real.queryParameterName(i));
                namesAndValues.add(real.queryParameterValue(i));
            }
            this.queryNamesAndValues = namesAndValues;
        }
    }

    public final java.util.Set queryParameterNames() {
        return this.real.queryParameterNames();
    }

    public final String urlString() {
        return this.url;
    }

    public final String getUsername() {
        return this.real.encodedUsername();
    }

    public final String getPassword() {
        return this.real.encodedPassword();
    }

    public final String getPathname() {
        return this.real.encodedPath();
    }

    /** The query without its "?", or null when there is none. */
    public final String getSearch() {
        return this.real.encodedQuery();
    }

    /** HttpUrl.encodedPath: the path as sent, starting with "/". */
    public final String getEncodedPath() {
        return this.real.encodedPath();
    }

    /** HttpUrl.encodedQuery: the query as sent without its "?", or null when there is none. */
    public final String getEncodedQuery() {
        return this.real.encodedQuery();
    }

    /** The fragment without its "#", or null when there is none. */
    public final String getHash() {
        return this.real.fragment();
    }

    /** The encoded path. */
    public final String c() {
        return this.real.encodedPath();
    }

    public final UrlBuilder newBuilder() {
        return new UrlBuilder(this.real.newBuilder());
    }

    public final UrlBuilder toBuilder() {
        return newBuilder();
    }

    public final bw2 g() {
        return new bw2(this.real.newBuilder());
    }

    /** The URL link resolves to from this one, or null when it is not a well-formed link. */
    public final dx2 resolve(String link) {
        HttpUrl resolved = this.real.resolve(link);
        return resolved == null ? null : new dx2(resolved);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UrlParts && ((UrlParts) other).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
