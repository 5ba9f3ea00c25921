// Stands in for kotlinx.serialization's GeneratedSerializer under the second name the app's generated serializers use.
package unnamed;

public interface SerializerFactory extends GeneratedSerializer {
}
