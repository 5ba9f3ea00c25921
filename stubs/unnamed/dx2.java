// Stands in for OkHttp's HttpUrl under its obfuscated name; every URL the builders make is one.
package unnamed;

public final class dx2 extends UrlParts {
    public dx2(okhttp3.HttpUrl real) {
        super(real);
    }
}
