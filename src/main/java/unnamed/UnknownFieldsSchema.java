/*
 * Implements a wire schema for messages whose only handled content is their unknown-field store.
 * Merging goes to a helper, equality and hashing compare the stores, and the encoded size is
 * summed per entry and then cached on the store. The schema handler, extensions handler and
 * default instance are fixed at construction, and create builds a fresh message from that default
 * instance. Several operations run an extendability check on the object before going any further.
 */
package unnamed;

public final class UnknownFieldsSchema implements WireSchema {
    public final UnknownFieldsHandler schema;
    public final ExtensionsHandler extensions;
    public final BaseMessage defaultInstance;

    public UnknownFieldsSchema(UnknownFieldsHandler schema, ExtensionsHandler extensions, BaseMessage defaultInstance) {
        this.schema = schema;
        // Fails at once with a NullPointerException if no extensions handler is given; the other
        // two arguments are not checked.
        extensions.getClass();
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void apply(Object obj, Object obj2) {
        SchemaHelpers.mergeUnknownFields(this.schema, obj, obj2);
    }

    @Override
    public void clear(Object obj) {
        UnknownFieldsHandler schema = this.schema;
        schema.getClass();
        // Clearing only turns the store's mutable flag off; the stored entries stay in place.
        UnknownFieldStore unknownFields = ((WrapperOwner) obj).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        this.extensions.getClass();
        StringBuilders2.checkExtendable(obj);
        throw null;
    }

    @Override
    public boolean contains(Object obj) {
        this.extensions.getClass();
        StringBuilders2.checkExtendable(obj);
        throw null;
    }

    @Override
    public void bind(Object obj, TypedHolder writer) {
        this.extensions.getClass();
        StringBuilders2.checkExtendable(obj);
        throw null;
    }

    @Override
    public boolean sameItem(WrapperOwner first, WrapperOwner second) {
        UnknownFieldsHandler schema = this.schema;
        schema.getClass();
        // Two messages count as the same exactly when their unknown-field stores are equal;
        // nothing else in the message is compared.
        if (!first.unknownFields.equals(second.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int getStart(WrapperOwner message) {
        UnknownFieldsHandler schema = this.schema;
        schema.getClass();
        // Hashes the same store that sameItem compares, so equal messages get equal values.
        return message.unknownFields.hashCode();
    }

    @Override
    public int getEnd(WrapperOwner message) {
        UnknownFieldsHandler schema = this.schema;
        schema.getClass();
        UnknownFieldStore unknownFields = message.unknownFields;
        // A cachedSize of -1 means the size has not been computed yet; any other value is returned
        // without recounting the entries.
        int i = unknownFields.cachedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < unknownFields.count; i3++) {
            // Takes the field number from the tag by dropping its low three bits, e.g. tag 26
            // gives field 3.
            int i4 = unknownFields.tags[i3] >>> 3;
            ImmutableBytes bytes = (ImmutableBytes) unknownFields.values[i3];
            // Each entry is sized as a group: a field-1 tag counted twice (open and close), a
            // field-2 tag with the varint of the field number, and field 3 sized by bytesSize over
            // the entry's bytes.
            int i5 = EncodedSizes.tagSize(1) * 2;
            int i6 = EncodedSizes.tagSize(2);
            int i7 = EncodedSizes.varintSize(i4) + i6 + i5;
            i2 += EncodedSizes.bytesSize(3, bytes) + i7;
        }
        unknownFields.cachedSize = i2;
        return i2;
    }

    @Override
    public void write(Object obj, FieldReader reader, RegistryHolder registry) {
        UnknownFieldsHandler schema = this.schema;
        schema.getClass();
        UnknownFieldsHandler.prepare(obj);
        this.extensions.getClass();
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public WrapperOwner create() {
        BaseMessage instance = this.defaultInstance;
        // A default instance that is already a WrapperOwner makes its own new instance; otherwise
        // the result of callMethod(5) is cast to AbstractWrapper and built.
        if (instance instanceof WrapperOwner) {
            return ((WrapperOwner) instance).createInstance();
        }
        return ((AbstractWrapper) ((WrapperOwner) instance).callMethod(5)).build();
    }
}
