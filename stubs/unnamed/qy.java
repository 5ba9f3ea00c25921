// Stands in for Media3's DASH BaseUrl under the obfuscated name qy: a base URL of a manifest (a) and its service location (b), with its DVB priority and weight.
package unnamed;

public final class qy {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public qy(String url, String serviceLocation, int priority, int weight) {
        this.a = url;
        this.b = serviceLocation;
        this.c = priority;
        this.d = weight;
    }

    /** A base URL that is its own service location, at the default priority and weight (1). */
    public qy(String url) {
        this(url, url, 1, 1);
    }
}
