// Stands in for protobuf-lite's two plain MessageInfoFactory objects under the obfuscated name ij2: kind 0 the generated-message factory (b, its instance), kind 1 the empty factory used when no descriptor factory can be found.
package unnamed;

public final class ij2 implements x24 {
    public static final ij2 b = new ij2(0);
    public final int a;

    public ij2(int kind) {
        this.a = kind;
    }

    @Override
    public boolean a(Class messageType) {
        return a == 0 && z1.class.isAssignableFrom(messageType);
    }

    @Override
    public Object b(Class messageType) {
        if (a != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!z1.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        throw new UnsupportedOperationException("Unable to get message info for " + messageType.getName());
    }
}
