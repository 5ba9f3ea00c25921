/*
 * Converts a WebDAV form draft to and from kotlinx.serialization formats through a descriptor of
 * nine optional elements. deserialize reads elements in whatever order the decoder yields them,
 * sets one bit per index read, and passes that mask with the values to WebDavDraft's constructor.
 * serialize writes an element only when it differs from its default or the format asks for
 * defaults. The categories element takes the serializer at index 8 of WebDavDraft.childSerializers
 * in all three places it appears, so reading and writing agree.
 */
package unnamed;

import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * kotlinx.serialization serializer for WebDavDraft, the WebDAV form a client sends. Every element is
 * optional; the mask of the elements read tells the constructor which fields take their defaults.
 */
public final class WebDavDraftSerializer implements SerializerFactory {
    public static final WebDavDraftSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built with the serializer itself and nine slots, one per addElement
        // below; each true marks the element optional, so a missing one is no decode error.
        WebDavDraftSerializer serializer = new WebDavDraftSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.WebDavDraft", serializer, 9);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("username", true);
        serialDescriptor.addElement("password", true);
        serialDescriptor.addElement("clearPassword", true);
        serialDescriptor.addElement("path", true);
        serialDescriptor.addElement("enabled", true);
        serialDescriptor.addElement("autoSync", true);
        serialDescriptor.addElement("intervalMinutes", true);
        serialDescriptor.addElement("syncCategories", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: only index 2 (password) and index
        // 8 (categories) accept null; the others are strings, booleans and one int.
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            MediaUtils.nullable(StringSerializer.INSTANCE),
            BooleanSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            MediaUtils.nullable((KSerializer) WebDavDraft.childSerializers[8].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        KSerializer categoriesSerializer = (KSerializer) WebDavDraft.childSerializers[8].getValue();
        // Bit i is set once element i has been read; for input holding only url and path, bits 0
        // and 4 are set and mask ends as 17.
        int mask = 0;
        String url = null;
        String username = null;
        String password = null;
        boolean clearPassword = false;
        String path = null;
        boolean enabled = false;
        boolean autoSync = false;
        int intervalMinutes = 0;
        Set syncCategories = null;
        while (true) {
            int index = c.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, returned when no elements remain.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    url = c.decodeStringElement(desc, 0);
                    break;
                case 1:
                    username = c.decodeStringElement(desc, 1);
                    break;
                case 2:
                    // The value read so far is passed as the old value, so for a repeated password
                    // the later one wins; null is accepted.
                    password = (String) c.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, password);
                    break;
                case 3:
                    clearPassword = c.decodeBooleanElement(desc, 3);
                    break;
                case 4:
                    path = c.decodeStringElement(desc, 4);
                    break;
                case 5:
                    enabled = c.decodeBooleanElement(desc, 5);
                    break;
                case 6:
                    autoSync = c.decodeBooleanElement(desc, 6);
                    break;
                case 7:
                    intervalMinutes = c.decodeIntElement(desc, 7);
                    break;
                case 8:
                    syncCategories = (Set) c.decodeNullableSerializableElement(desc, 8, categoriesSerializer, syncCategories);
                    break;
                default:
                    // An index outside 0 to 8 goes to TypeCasts.throwUnknownField, and no draft is
                    // returned.
                    TypeCasts.throwUnknownField(index);
                    return null;
            }
            // Reached only after a known element, so mask uses at most the low nine bits; a
            // repeated element sets the same bit again.
            mask |= 1 << index;
        }
        // endStructure follows the loop so the decoder can consume the end of the object before
        // the draft is built.
        c.endStructure(desc);
        return new WebDavDraft(mask, url, username, password, clearPassword, path, enabled, autoSync, intervalMinutes, syncCategories);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WebDavDraft draft = (WebDavDraft) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        // An element equal to its default is written only when the format asks for defaults.
        if (c.shouldEncodeElementDefault(desc, 0) || !draft.url.equals("")) {
            c.encodeStringElement(desc, 0, draft.url);
        }
        if (c.shouldEncodeElementDefault(desc, 1) || !draft.username.equals("")) {
            c.encodeStringElement(desc, 1, draft.username);
        }
        if (c.shouldEncodeElementDefault(desc, 2) || draft.password != null) {
            c.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, draft.password);
        }
        if (c.shouldEncodeElementDefault(desc, 3) || draft.clearPassword) {
            c.encodeBooleanElement(desc, 3, draft.clearPassword);
        }
        // The defaults these tests imply are an empty url and username, null password and
        // categories, clearPassword and autoSync false, enabled true, the default folder path and
        // a 5-minute interval; a draft that changes only the interval to 10 writes element 7 alone
        // unless defaults are requested.
        if (c.shouldEncodeElementDefault(desc, 4) || !draft.path.equals("/CapyPlayer/")) {
            c.encodeStringElement(desc, 4, draft.path);
        }
        // Negated because enabled defaults to true: only a disabled draft writes it.
        if (c.shouldEncodeElementDefault(desc, 5) || !draft.enabled) {
            c.encodeBooleanElement(desc, 5, draft.enabled);
        }
        if (c.shouldEncodeElementDefault(desc, 6) || draft.autoSync) {
            c.encodeBooleanElement(desc, 6, draft.autoSync);
        }
        if (c.shouldEncodeElementDefault(desc, 7) || draft.intervalMinutes != 5) {
            c.encodeIntElement(desc, 7, draft.intervalMinutes);
        }
        if (c.shouldEncodeElementDefault(desc, 8) || draft.syncCategories != null) {
            c.encodeNullableSerializableElement(desc, 8, (KSerializer) WebDavDraft.childSerializers[8].getValue(), draft.syncCategories);
        }
        c.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
