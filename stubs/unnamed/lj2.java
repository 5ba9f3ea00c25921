// Stands in for protobuf-lite's MessageLite under the obfuscated name lj2 (as datastore's shaded protobuf carries it).
package unnamed;

public interface lj2 {
    /** getSerializedSize */
    int a();
}
