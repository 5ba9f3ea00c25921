// Another name of kotlin.jvm.internal.DefaultConstructorMarker: see DefaultConstructorMarker.
package unnamed;

public final class ka1 extends DefaultConstructorMarker {
    private ka1() {
    }
}
