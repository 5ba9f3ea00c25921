// Stands in for Navigation's RouteSerializerKt.generateHashCode under the name RouteIds: the id a typed route's destination gets, the hash of its serial name.
package unnamed;

public final class RouteIds {
    private RouteIds() {
    }

    public static int idOf(kotlinx.serialization.KSerializer serializer) {
        return serializer.getDescriptor().getSerialName().hashCode();
    }
}
