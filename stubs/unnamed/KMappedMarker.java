// Another name of kotlin.jvm.internal.markers.KMappedMarker (marks a Kotlin read-only collection type).
package unnamed;

public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
