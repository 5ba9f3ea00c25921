// Stands in for OkHttp's Address: the server a connection goes to, by its URL (host and port).
package unnamed;

public final class HostAddress {
    public final UrlParts url;
    public final String host;

    public HostAddress(UrlParts url) {
        this.url = url;
        this.host = url.host;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HostAddress && ((HostAddress) other).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        return 527 + this.url.hashCode();
    }
}
