// Stands in for OkHttp's RouteDatabase under its obfuscated name.
package unnamed;

public final class we5 extends RouteLedger {
    public we5(int mask) {
        super(mask);
    }
}
