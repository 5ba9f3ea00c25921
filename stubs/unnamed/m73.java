// Another name of kotlin.jvm.internal.markers.KMutableMap.Entry (marks a Kotlin mutable map entry).
package unnamed;

public interface m73 extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
