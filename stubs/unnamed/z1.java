// Stands in for protobuf-lite's AbstractMessageLite under the obfuscated name z1: the base of messages.
package unnamed;

public abstract class z1 implements lj2 {
    /** The cached serialized size, -1 while unknown. */
    public int memoizedSerializedSize = -1;
}
