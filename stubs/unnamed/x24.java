// Stands in for protobuf-lite's MessageInfoFactory under the obfuscated name x24: a (isSupported), b (messageInfoFor).
package unnamed;

public interface x24 {
    boolean a(Class messageType);

    Object b(Class messageType);
}
