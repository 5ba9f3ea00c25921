// Stands in for protobuf-lite's CompositeMessageInfoFactory under the obfuscated name au3: asks each factory of a in turn.
package unnamed;

public final class au3 implements x24 {
    public x24[] a;

    @Override
    public boolean a(Class messageType) {
        for (x24 factory : a) {
            if (factory.a(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object b(Class messageType) {
        for (x24 factory : a) {
            if (factory.a(messageType)) {
                return factory.b(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
