// Stands in for the base of kotlinx.serialization's ObjectSerializer (the served one is final), which the
// renamed object serializers (jr3, SourceWrapper) extend; none of its members is called here.
package unnamed;

public abstract class ObjectSerializerBase {
}
