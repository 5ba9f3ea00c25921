// Another name of kotlin.jvm.internal.DefaultConstructorMarker: see DefaultConstructorMarker.
package unnamed;

public final class DefaultsMarker extends DefaultConstructorMarker {
    private DefaultsMarker() {
    }
}
