/*
 * Converts MediaServerResource to and from kotlinx.serialization structures, using a 30-element
 * descriptor built once in the static block. Element indices tie together the descriptor, the
 * childSerializers array, the decode switch and the encode calls, so each index must mean the same
 * field in all four places. deserialize reads elements in whatever order the decoder reports them,
 * records each index it sees as one bit in a mask, and passes the mask with all values to the
 * model's constructor. serialize always writes the first three elements and writes each later one
 * only when the encoder asks for defaults or the value differs from the default literal tested
 * there.
 */
package unnamed;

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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.List;
import kotlin.Lazy;

public final class MediaServerResourceSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block so it is already set when it is handed to the descriptor;
     * static initializers run in text order, so moving it below would pass null.
     */
    public static final MediaServerResourceSerializer INSTANCE = new MediaServerResourceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 30 must equal the number of addElement calls below and the array size
        // in childSerializers.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MediaServerResource", INSTANCE, 30);
        // The second argument marks an element optional: id, name and type are required, and the
        // other 27 elements may be absent from the input.
        descriptor2.addElement("id", false);
        descriptor2.addElement("name", false);
        descriptor2.addElement("type", false);
        descriptor2.addElement("resourceType", true);
        descriptor2.addElement("createdAt", true);
        descriptor2.addElement("lastAccessed", true);
        descriptor2.addElement("host", true);
        descriptor2.addElement("port", true);
        descriptor2.addElement("https", true);
        descriptor2.addElement("path", true);
        descriptor2.addElement("username", true);
        descriptor2.addElement("password", true);
        descriptor2.addElement("token", true);
        descriptor2.addElement("userId", true);
        descriptor2.addElement("backupRoutes", true);
        descriptor2.addElement("routeOrder", true);
        descriptor2.addElement("autoFailoverEnabled", true);
        descriptor2.addElement("autoFetchBackupRoutes", true);
        descriptor2.addElement("serverLogoImageUrl", true);
        descriptor2.addElement("sortOrder", true);
        descriptor2.addElement("remark", true);
        descriptor2.addElement("isHidden", true);
        descriptor2.addElement("showCarousel", true);
        descriptor2.addElement("showResourceAggregation", true);
        descriptor2.addElement("disableAggregation", true);
        descriptor2.addElement("aggregationMatchMode", true);
        descriptor2.addElement("useStrmDirectLink", true);
        descriptor2.addElement("sectionOrder", true);
        descriptor2.addElement("sectionConfigs", true);
        descriptor2.addElement("carouselExcludedGenres", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor2);
        // Lazily built serializers indexed by element number; this class reads slots 2, 14, 15,
        // 25, 27 and 29 and uses built-in serializers for the rest.
        Lazy[] childSerializers = MediaServerResource.CHILD_SERIALIZERS;
        // Each local starts at the zero value of its type. For absent elements these placeholders
        // still reach the constructor, and the bit mask is what tells them apart from decoded
        // values.
        long createdAt = 0L;
        List routeOrder = null;
        List backupRoutes = null;
        String userId = null;
        String token = null;
        String serverLogoImageUrl = null;
        List carouselExcludedGenres = null;
        String path = null;
        // Bit i is set once element i has been decoded, for example port at index 7 sets 1 << 7 =
        // 128.
        int seenMask = 0;
        List sectionOrder = null;
        String username = null;
        JsonObject sectionConfigs = null;
        String password = null;
        String remark = null;
        IdSource aggregationMatchMode = null;
        boolean reading = true;
        String id = null;
        ServerType type = null;
        Long lastAccessed = null;
        String name = null;
        String resourceType = null;
        String host = null;
        int port = 0;
        boolean https = false;
        boolean autoFailoverEnabled = false;
        boolean autoFetchBackupRoutes = false;
        int sortOrder = 0;
        boolean isHidden = false;
        boolean showCarousel = false;
        boolean showResourceAggregation = false;
        boolean disableAggregation = false;
        boolean useStrmDirectLink = false;
        while (reading) {
            // A return of -1 means the decoder has no more elements, which ends the loop; other
            // values are element indices in any order.
            int elementIndex = structure.decodeElementIndex(descriptor2);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0: {
                    // The id is kept as a raw String. It is wrapped in Id only to pass it as the
                    // previous value, then unwrapped after decoding; a null result leaves id null.
                    IdSerializer idSerializer = IdSerializer.INSTANCE;
                    Id previous;
                    if (id != null) {
                        previous = new Id(id);
                    } else {
                        previous = null;
                    }
                    Id decoded = (Id) structure.decodeSerializableElement(descriptor2, 0, idSerializer, previous);
                    id = decoded != null ? decoded.value : null;
                    seenMask |= 1;
                    break;
                }
                case 1:
                    name = structure.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // type uses the lazy child serializer in slot 2 and receives the current value
                    // as the previous value.
                    type = (ServerType) structure.decodeSerializableElement(descriptor2, 2, (KSerializer) childSerializers[2].getValue(), type);
                    seenMask |= 4;
                    break;
                case 3:
                    resourceType = structure.decodeStringElement(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    createdAt = structure.decodeLongElement(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // Nullable elements go through decodeNullableSerializableElement, so an
                    // explicit null in the input is accepted and stored, and bit 32 is still set.
                    lastAccessed = (Long) structure.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, lastAccessed);
                    seenMask |= 32;
                    break;
                case 6:
                    host = structure.decodeStringElement(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    // Primitive elements use the typed decode calls, which need no serializer and
                    // no previous value.
                    port = structure.decodeIntElement(descriptor2, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    https = structure.decodeBooleanElement(descriptor2, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    path = (String) structure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, path);
                    seenMask |= 512;
                    break;
                case 10:
                    username = (String) structure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, username);
                    seenMask |= 1024;
                    break;
                case 11:
                    password = (String) structure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, password);
                    seenMask |= 2048;
                    break;
                case 12:
                    token = (String) structure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, token);
                    seenMask |= 4096;
                    break;
                case 13:
                    userId = (String) structure.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, userId);
                    seenMask |= 8192;
                    break;
                case 14:
                    // List elements take their serializers from the lazy child array, the same
                    // slots childSerializers and serialize use.
                    backupRoutes = (List) structure.decodeSerializableElement(descriptor2, 14, (KSerializer) childSerializers[14].getValue(), backupRoutes);
                    seenMask |= 16384;
                    break;
                case 15:
                    routeOrder = (List) structure.decodeSerializableElement(descriptor2, 15, (KSerializer) childSerializers[15].getValue(), routeOrder);
                    seenMask |= 32768;
                    break;
                case 16:
                    autoFailoverEnabled = structure.decodeBooleanElement(descriptor2, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    autoFetchBackupRoutes = structure.decodeBooleanElement(descriptor2, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    serverLogoImageUrl = (String) structure.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, serverLogoImageUrl);
                    seenMask |= 262144;
                    break;
                case 19:
                    sortOrder = structure.decodeIntElement(descriptor2, 19);
                    seenMask |= 524288;
                    break;
                case 20:
                    remark = (String) structure.decodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE, remark);
                    seenMask |= 1048576;
                    break;
                case 21:
                    isHidden = structure.decodeBooleanElement(descriptor2, 21);
                    seenMask |= 2097152;
                    break;
                case 22:
                    showCarousel = structure.decodeBooleanElement(descriptor2, 22);
                    seenMask |= 4194304;
                    break;
                case 23:
                    showResourceAggregation = structure.decodeBooleanElement(descriptor2, 23);
                    seenMask |= 8388608;
                    break;
                case 24:
                    disableAggregation = structure.decodeBooleanElement(descriptor2, 24);
                    seenMask |= 16777216;
                    break;
                case 25:
                    aggregationMatchMode = (IdSource) structure.decodeSerializableElement(descriptor2, 25, (KSerializer) childSerializers[25].getValue(), aggregationMatchMode);
                    seenMask |= 33554432;
                    break;
                case 26:
                    useStrmDirectLink = structure.decodeBooleanElement(descriptor2, 26);
                    seenMask |= 67108864;
                    break;
                case 27:
                    sectionOrder = (List) structure.decodeSerializableElement(descriptor2, 27, (KSerializer) childSerializers[27].getValue(), sectionOrder);
                    seenMask |= 134217728;
                    break;
                case 28:
                    // sectionConfigs is kept as an untyped JsonObject rather than decoded into a
                    // model type.
                    sectionConfigs = (JsonObject) structure.decodeSerializableElement(descriptor2, 28, JsonObjectSerializer.INSTANCE, sectionConfigs);
                    seenMask |= 268435456;
                    break;
                case 29:
                    carouselExcludedGenres = (List) structure.decodeSerializableElement(descriptor2, 29, (KSerializer) childSerializers[29].getValue(), carouselExcludedGenres);
                    // 536870912 is 1 << 29, the highest bit used, so all 30 flags fit in an int.
                    seenMask |= 536870912;
                    break;
                default:
                    // Any index outside 0 to 29 goes to throwUnknownField; the null return is
                    // reached only if that call returns normally.
                    TypeCasts.throwUnknownField(elementIndex);
                    return null;
            }
        }
        // The structure is closed only after the loop has consumed every element the decoder
        // reported.
        structure.endStructure(descriptor2);
        // Arguments follow the constructor's order, with the mask first and values in descriptor
        // order from id to carouselExcludedGenres.
        return new MediaServerResource(seenMask, id, name, type, resourceType, createdAt, lastAccessed, host, port, https, path, username, password, token, userId, backupRoutes, routeOrder, autoFailoverEnabled, autoFetchBackupRoutes, serverLogoImageUrl, sortOrder, remark, isHidden, showCarousel, showResourceAggregation, disableAggregation, aggregationMatchMode, useStrmDirectLink, sectionOrder, sectionConfigs, carouselExcludedGenres);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds one serializer per element index. Nullable elements are wrapped with
        // MediaUtils.nullable, matching the decodeNullable and encodeNullable calls for the same
        // indices.
        Lazy[] childSerializers = MediaServerResource.CHILD_SERIALIZERS;
        Object[] serializers = new KSerializer[30];
        // id uses IdSerializer here too, so the element carries an Id value and not a bare string.
        serializers[0] = IdSerializer.INSTANCE;
        StringSerializer string = StringSerializer.INSTANCE;
        serializers[1] = string;
        serializers[2] = childSerializers[2].getValue();
        serializers[3] = string;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[4] = longSerializer;
        // Index 5 is the nullable counterpart of the plain long at index 4, matching how
        // lastAccessed is decoded.
        serializers[5] = MediaUtils.nullable(longSerializer);
        serializers[6] = string;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[7] = intSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[8] = booleanSerializer;
        serializers[9] = MediaUtils.nullable(string);
        serializers[10] = MediaUtils.nullable(string);
        serializers[11] = MediaUtils.nullable(string);
        serializers[12] = MediaUtils.nullable(string);
        serializers[13] = MediaUtils.nullable(string);
        serializers[14] = childSerializers[14].getValue();
        serializers[15] = childSerializers[15].getValue();
        serializers[16] = booleanSerializer;
        serializers[17] = booleanSerializer;
        serializers[18] = MediaUtils.nullable(string);
        serializers[19] = intSerializer;
        serializers[20] = MediaUtils.nullable(string);
        serializers[21] = booleanSerializer;
        serializers[22] = booleanSerializer;
        serializers[23] = booleanSerializer;
        serializers[24] = booleanSerializer;
        serializers[25] = childSerializers[25].getValue();
        serializers[26] = booleanSerializer;
        serializers[27] = childSerializers[27].getValue();
        serializers[28] = JsonObjectSerializer.INSTANCE;
        serializers[29] = childSerializers[29].getValue();
        // The array was created as KSerializer[], so this cast succeeds at runtime despite the
        // Object[] variable type.
        return (KSerializer[]) serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MediaServerResource mediaServerResource = (MediaServerResource) obj;
        // The locals are named after descriptor elements but read from model fields with other
        // names; these assignments decide which field each element carries, for example element 29
        // comes from options and element 28 from settings.
        List carouselExcludedGenres = mediaServerResource.options;
        JsonObject sectionConfigs = mediaServerResource.settings;
        List sectionOrder = mediaServerResource.extraHeaders;
        boolean useStrmDirectLink = mediaServerResource.syncEnabled;
        IdSource aggregationMatchMode = mediaServerResource.idSource;
        boolean disableAggregation = mediaServerResource.usesExternalIds;
        boolean showResourceAggregation = mediaServerResource.supportsLive;
        boolean showCarousel = mediaServerResource.supportsPlayback;
        boolean isHidden = mediaServerResource.supportsSearch;
        String remark = mediaServerResource.sessionId;
        int sortOrder = mediaServerResource.pollIntervalSeconds;
        String serverLogoImageUrl = mediaServerResource.accessKey;
        boolean autoFetchBackupRoutes = mediaServerResource.connected;
        boolean autoFailoverEnabled = mediaServerResource.selected;
        List routeOrder = mediaServerResource.resourceNames;
        List backupRoutes = mediaServerResource.routes;
        String userId = mediaServerResource.hostOverride;
        String token = mediaServerResource.url;
        String password = mediaServerResource.userId;
        String username = mediaServerResource.apiKey;
        String path = mediaServerResource.token;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] childSerializers = MediaServerResource.CHILD_SERIALIZERS;
        IdSerializer idSerializer = IdSerializer.INSTANCE;
        String id = mediaServerResource.id;
        boolean https = mediaServerResource.secure;
        int port = mediaServerResource.port;
        String host = mediaServerResource.address;
        Long lastAccessed = mediaServerResource.remoteId;
        long createdAt = mediaServerResource.lastSyncMillis;
        String resourceType = mediaServerResource.serviceName;
        // The first three elements are required, so they are always written; the id string is
        // wrapped in a new Id for IdSerializer.
        beginStructure.encodeSerializableElement(descriptor2, 0, idSerializer, new Id(id));
        beginStructure.encodeStringElement(descriptor2, 1, mediaServerResource.name);
        KSerializer typeSerializer = (KSerializer) childSerializers[2].getValue();
        ServerType type = mediaServerResource.type;
        beginStructure.encodeSerializableElement(descriptor2, 2, typeSerializer, type);
        // Each optional element from here on is written when the encoder asks for defaults or the
        // value differs from its default; here that default is "media_server", so a resource with
        // that value omits the key.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !MediaDetailsKt.nullSafeEquals(resourceType, "media_server")) {
            beginStructure.encodeStringElement(descriptor2, 3, resourceType);
        }
        // A zero timestamp counts as the default and is skipped.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || createdAt != 0L) {
            beginStructure.encodeLongElement(descriptor2, 4, createdAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || lastAccessed != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, lastAccessed);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || !MediaDetailsKt.nullSafeEquals(host, "")) {
            beginStructure.encodeStringElement(descriptor2, 6, host);
        }
        // The default port is 8096: a resource on 8096 leaves the key out, while one on 443 writes
        // it.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || port != 8096) {
            beginStructure.encodeIntElement(descriptor2, 7, port);
        }
        // For booleans whose default is false, only a true value is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || https) {
            beginStructure.encodeBooleanElement(descriptor2, 8, https);
        }
        // Nullable strings default to null, so only non-null values are emitted.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || path != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, path);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || username != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, username);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || password != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, password);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || token != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, token);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || userId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, userId);
        }
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 14);
        // One empty-list instance serves as the default for elements 14, 27 and 29.
        EmptyList listEmpty = EmptyList.INSTANCE;
        if (shouldEncodeElementDefault || !MediaDetailsKt.nullSafeEquals(backupRoutes, listEmpty)) {
            beginStructure.encodeSerializableElement(descriptor2, 14, (KSerializer) childSerializers[14].getValue(), backupRoutes);
        }
        // The default route order is a one-element list holding "main"; a fresh list is built on
        // every call only for this comparison.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 15) || !MediaDetailsKt.nullSafeEquals(routeOrder, ListUtils.listOf("main"))) {
            beginStructure.encodeSerializableElement(descriptor2, 15, (KSerializer) childSerializers[15].getValue(), routeOrder);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 16) || autoFailoverEnabled) {
            beginStructure.encodeBooleanElement(descriptor2, 16, autoFailoverEnabled);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 17) || autoFetchBackupRoutes) {
            beginStructure.encodeBooleanElement(descriptor2, 17, autoFetchBackupRoutes);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 18) || serverLogoImageUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, serverLogoImageUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 19) || sortOrder != 0) {
            beginStructure.encodeIntElement(descriptor2, 19, sortOrder);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 20) || remark != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE, remark);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 21) || isHidden) {
            beginStructure.encodeBooleanElement(descriptor2, 21, isHidden);
        }
        // showCarousel defaults to true, so the test is inverted and only false is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 22) || !showCarousel) {
            beginStructure.encodeBooleanElement(descriptor2, 22, showCarousel);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 23) || showResourceAggregation) {
            beginStructure.encodeBooleanElement(descriptor2, 23, showResourceAggregation);
        }
        // The default of disableAggregation depends on the server type
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 24) || disableAggregation != (type == ServerType.FNNAS || type == ServerType.PLEX)) {
            // For example, when type is one of the two listed and the flag is true the element is
            // skipped, while for any other type a true flag is written.
            beginStructure.encodeBooleanElement(descriptor2, 24, disableAggregation);
        }
        // Compared by reference against the enum constant, so any other mode is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 25) || aggregationMatchMode != IdSource.EXTERNAL_ID) {
            beginStructure.encodeSerializableElement(descriptor2, 25, (KSerializer) childSerializers[25].getValue(), aggregationMatchMode);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 26) || useStrmDirectLink) {
            beginStructure.encodeBooleanElement(descriptor2, 26, useStrmDirectLink);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 27) || !MediaDetailsKt.nullSafeEquals(sectionOrder, listEmpty)) {
            beginStructure.encodeSerializableElement(descriptor2, 27, (KSerializer) childSerializers[27].getValue(), sectionOrder);
        }
        // The default is a JsonObject over an empty map. A fresh one is built on each call
        // just for this comparison.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 28) || !MediaDetailsKt.nullSafeEquals(sectionConfigs, new JsonObject(EmptyMap.INSTANCE))) {
            beginStructure.encodeSerializableElement(descriptor2, 28, JsonObjectSerializer.INSTANCE, sectionConfigs);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 29) || !MediaDetailsKt.nullSafeEquals(carouselExcludedGenres, listEmpty)) {
            beginStructure.encodeSerializableElement(descriptor2, 29, (KSerializer) childSerializers[29].getValue(), carouselExcludedGenres);
        }
        // Closes the structure opened by beginStructure after all elements have been considered.
        beginStructure.endStructure(descriptor2);
    }
}
