// Another name of kotlin.jvm.internal.markers.KMutableList (marks a Kotlin mutable list).
package unnamed;

public interface v53 extends kotlin.jvm.internal.markers.KMutableList {
}
