// Stands in for OkHttp's HttpUrl.Builder under the app's name, building with the served okhttp3.HttpUrl.Builder.
package unnamed;

import okhttp3.HttpUrl;

/**
 * Wraps an okhttp3.HttpUrl.Builder, and most setters forward to it at once. Fragment, username and
 * password wait in fields until build applies them, with the encoded fragment taking precedence
 * over the plain one. parse replaces the wrapped builder and clears those fields.
 */
public class UrlBuilder {
    public HttpUrl.Builder real;
    /** Encoded parts to set when the URL is built; null keeps what the builder holds. */
    public String encodedFragment;
    public String fragment;
    public String username;
    public String password;

    public UrlBuilder() {
        this.real = new HttpUrl.Builder();
    }

    public UrlBuilder(HttpUrl.Builder real) {
        this.real = real;
    }

    /** Parses input, relative to base when base is not null; throws IllegalArgumentException when it is no URL. */
    public UrlBuilder parse(UrlParts base, String input) {
        HttpUrl parsed = base == null ? HttpUrl.get(input) : base.real.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.real = parsed.newBuilder();
        this.encodedFragment = null;
        this.fragment = null;
        this.username = null;
        this.password = null;
        return this;
    }

    public final UrlBuilder parseUrl(UrlParts base, String input) {
        return parse(base, input);
    }

    public final UrlBuilder addPathSegment(String pathSegment) {
        this.real.addPathSegment(pathSegment);
        return this;
    }

    public final UrlBuilder addQueryParameter(String name, String value) {
        this.real.addQueryParameter(name, value);
        return this;
    }

    public final UrlBuilder setProtocol(String scheme) {
        this.real.scheme(scheme);
        return this;
    }

    public final UrlBuilder setHostname(String host) {
        this.real.host(host);
        return this;
    }

    public final UrlBuilder setPort(int port) {
        this.real.port(port);
        return this;
    }

    public final UrlBuilder setPathname(String encodedPath) {
        this.real.encodedPath(encodedPath);
        return this;
    }

    public final UrlBuilder setSearch(String encodedQuery) {
        this.real.encodedQuery(encodedQuery);
        return this;
    }

    public UrlParts build() {
        if (this.encodedFragment != null) {
            this.real.encodedFragment(this.encodedFragment);
        } else if (this.fragment != null) {
            this.real.encodedFragment(this.fragment);
        }
        if (this.username != null) {
            this.real.encodedUsername(this.username);
        }
        if (this.password != null) {
            this.real.encodedPassword(this.password);
        }
        return new dx2(this.real.build());
    }
}
