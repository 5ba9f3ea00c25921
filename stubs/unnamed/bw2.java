// Stands in for OkHttp's HttpUrl.Builder under its obfuscated name.
package unnamed;

import okhttp3.HttpUrl;

public final class bw2 extends UrlBuilder {
    public bw2() {
    }

    public bw2(HttpUrl.Builder real) {
        super(real);
    }

    /** Parses input relative to base (parse). */
    public final bw2 h(UrlParts base, String input) {
        parse(base, input);
        return this;
    }

    /** Adds a query parameter (addQueryParameter). */
    public final bw2 b(String name, String value) {
        addQueryParameter(name, value);
        return this;
    }

    /** Builds the URL (build). */
    public final dx2 c() {
        return (dx2) build();
    }
}
