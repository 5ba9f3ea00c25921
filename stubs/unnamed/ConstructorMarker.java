// Another name of kotlin.jvm.internal.DefaultConstructorMarker: see DefaultConstructorMarker.
package unnamed;

public final class ConstructorMarker extends DefaultConstructorMarker {
    private ConstructorMarker() {
    }
}
