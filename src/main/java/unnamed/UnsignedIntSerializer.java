package unnamed;

public final class UnsignedIntSerializer implements TypeSerializer {
    public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
    /**
     * The value travels as an inline int under the name "kotlin.UInt". The int bits are written as
     * they are, with no sign conversion here.
     */
    public static final ValueTag descriptor = AppUtils2.createStringFlow(IntCodec.INSTANCE, "kotlin.UInt");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UnsignedInt(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        int v = ((UnsignedInt) value).value;
        encoder.encodeInline(descriptor).encodeInt(v);
    }
}
