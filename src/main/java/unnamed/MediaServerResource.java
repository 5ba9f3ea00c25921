/*
 * Immutable description of one media server entry, read and written through
 * MediaServerResourceSerializer with kotlinx.serialization. Thirty-one final fields carry the
 * stored data. Five mutable fields hold connection results, appear in no constructor and are left
 * out of equals and hashCode. Instances come from the full constructor, the deserialization
 * constructor (a presence mask fills absent fields with defaults), a defaults-mask constructor and
 * a three-argument template, while copy$default rebuilds an instance with chosen fields replaced.
 * Route helpers map names to RouteInfo values, and "main" always stands for the entry's own
 * address, port, token and secure flag.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Sourced
public final class MediaServerResource {
    public static final MediaServerResourceCompanion Companion = new MediaServerResourceCompanion();
    /**
     * Has one slot per field in deserialization-constructor order, 30 in all. Only type (2),
     * routes (14), resourceNames (15), idSource (25), extraHeaders (27) and options (29) have
     * entries, each built from a lambda that yields that field's serializer. Adding or reordering
     * a serialized field means shifting these slots and the constructor's mask bits together.
     */
    public static final na3[] CHILD_SERIALIZERS = {null, null, nn0.z(wd3.PUBLICATION, () -> ServerType.serializer()), null, null, null, null, null, null, null, null, null, null, null, nn0.z(wd3.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(RouteInfoSerializer.INSTANCE)), nn0.z(wd3.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null, null, null, null, nn0.z(wd3.PUBLICATION, () -> IdSource.serializer()), null, nn0.z(wd3.PUBLICATION,
                    () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, nn0.z(wd3.PUBLICATION,
                    () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};
    public final String accessKey;
    public final String address;
    public final String apiKey;
    public final String id;
    public final String name;
    /**
     * 8096 when no value is given, in both the defaults-mask and the deserialization constructor.
     */
    public final int port;
    public final int pollIntervalSeconds;
    public final boolean secure;
    public final String serviceName;
    public final String token;
    /**
     * Drives getIdSource and the usesExternalIds default.
     */
    public final ServerType type;
    public final String userId;
    public final String hostOverride;
    /**
     * Searched by name in findRoute and getRoutesForNames, and for the first isDefault entry in
     * getDefaultRoute.
     */
    public final List<RouteInfo> routes;
    /**
     * Defaults to nl7.h0("main") when not given; read in order by getRoutesForNames.
     */
    public final List resourceNames;
    public final boolean selected;
    public final boolean connected;
    /**
     * May be null; the deserialization constructor always leaves it null, and getDefaultRoute then
     * derives a name from routes.
     */
    public final String defaultRoute;
    public final long lastSyncMillis;
    public final Long remoteId;
    public final String url;
    public final String sessionId;
    public final boolean supportsSearch;
    public final boolean supportsPlayback;
    public final boolean supportsLive;
    public final boolean usesExternalIds;
    /**
     * Read through getIdSource, which ignores it unless type is EMBY or JELLYFIN.
     */
    public final IdSource idSource;
    public final boolean syncEnabled;
    public final List extraHeaders;
    /**
     * Maps setting keys to JSON objects whose "enabled" entry hasSetting reads.
     */
    public final JsonObject settings;
    public final List options;

    // Plex's id of the server this resource signs in to (not serialized).
    public String clientIdentifier;

    // The serialized names Kotlin callers read (MediaServerResourceSerializer writes address as
    // "host", token as "path", apiKey as "username", userId as "password").
    public final String getHost() {
        return this.address;
    }

    public final String getPath() {
        return this.token;
    }

    public final String getUsername() {
        return this.apiKey;
    }

    public final String getPassword() {
        return this.userId;
    }

    // The resource list's names (serialized as "isHidden", "sortOrder", "createdAt",
    // "lastAccessed", "autoFetchBackupRoutes"); activeRoute is the route in use, defaultRoute.
    public final boolean isLocked() {
        // Returns the same field as isSupportsSearch.
        return this.supportsSearch;
    }

    /**
     * Returns pollIntervalSeconds, which is 0 when not given.
     */
    public final int getIndex() {
        return this.pollIntervalSeconds;
    }

    public final long getCreatedAt() {
        return this.lastSyncMillis;
    }

    public final Long getLastAccessed() {
        return this.remoteId;
    }

    public final boolean getAutoDiscoverRoutes() {
        return this.connected;
    }

    public final String getActiveRoute() {
        return this.defaultRoute;
    }

    /** The route the route list marks selected: getDefaultRoute, never null. */
    public final String getSelectedRouteId() {
        return getDefaultRoute();
    }

    // What the last connection found (not serialized): the address in use, the error, the server's
    // own id, and the address the form typed.
    public String activeAddress;
    public String connectionError;
    public String serverId;
    public String baseUrl;

    /** The serializer Kotlin callers ask for as MediaServerResource.serializer(). */
    public static kotlinx.serialization.KSerializer<MediaServerResource> serializer() {
        return (kotlinx.serialization.KSerializer<MediaServerResource>) (kotlinx.serialization.KSerializer) MediaServerResourceSerializer.INSTANCE;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isSupportsSearch() {
        return this.supportsSearch;
    }

    /** A resource with every other field at its default (the backup restore's blank template). */
    public MediaServerResource(String id, String name, ServerType type) {
        // The mask 0x22800D0 sets bits 0x10, 0x40, 0x80, 0x80000, 0x200000 and 0x2000000. So
        // lastSyncMillis, address, port, accessKey and sessionId take their defaults, which equal
        // the values passed, and usesExternalIds is true only for FNNAS or PLEX.
        this(id, name, type, 0L, "", 8096, null, null, 0x22800D0);
    }

    // Bits in mask mark arguments that fall back to their defaults.
    public MediaServerResource(String id, String name, ServerType type, long lastSyncMillis, String address, int port, String accessKey, String sessionId, int mask) {
        // Every field without a parameter gets a fixed value: serviceName "media_server",
        // supportsPlayback true, idSource EXTERNAL_ID, routes, extraHeaders and options oy1.k,
        // settings a new JsonObject over py1.k, and the other nullable or boolean fields null or
        // false. With bit 0x2000000 clear, usesExternalIds is true for every type.
        this(id, name, type, "media_server", (mask & 0x10) != 0 ? 0L : lastSyncMillis, null, (mask & 0x40) != 0 ? "" : address,
                (mask & 0x80) != 0 ? 8096 : port, false, null, null, null, null, null, oy1.k, nl7.h0("main"), false, false, null,
                (mask & 0x80000) != 0 ? null : accessKey, 0, (mask & 0x200000) != 0 ? null : sessionId, false, true, false,
                (mask & 0x2000000) == 0 || type == ServerType.FNNAS || type == ServerType.PLEX, IdSource.EXTERNAL_ID, false, oy1.k, new JsonObject(py1.k), oy1.k);
    }

    /**
     * A set bit keeps the original field and a clear bit takes the argument. id, serviceName and
     * extraHeaders always come from the original. supportsLive has no parameter, so it is the
     * original value or false. Bit 0x10000000 is not read. Example: mask 0x7FFFFFFD clears only
     * bit 0x2, so the copy takes the new name and keeps everything else.
     */
    public static MediaServerResource copy$default(MediaServerResource mediaServerResource, String name, ServerType type, long lastSyncMillis, Long remoteId, String address, int port, boolean secure, String token, String apiKey, String userId, String url,
            String hostOverride, List routes, List resourceNames, boolean selected, boolean connected, String defaultRoute, String accessKey, int pollIntervalSeconds, String sessionId, boolean supportsSearch, boolean supportsPlayback,
            boolean usesExternalIds, IdSource idSource, boolean syncEnabled, JsonObject settings, List options, int mask) {
        String id = mediaServerResource.id;
        name = (mask & 2) != 0 ? mediaServerResource.name : name;
        type = (mask & 4) != 0 ? mediaServerResource.type : type;
        String serviceName = mediaServerResource.serviceName;
        lastSyncMillis = (mask & 0x10) != 0 ? mediaServerResource.lastSyncMillis : lastSyncMillis;
        remoteId = (mask & 0x20) != 0 ? mediaServerResource.remoteId : remoteId;
        address = (mask & 0x40) != 0 ? mediaServerResource.address : address;
        port = (mask & 0x80) != 0 ? mediaServerResource.port : port;
        secure = (mask & 0x100) != 0 ? mediaServerResource.secure : secure;
        token = (mask & 0x200) != 0 ? mediaServerResource.token : token;
        apiKey = (mask & 0x400) != 0 ? mediaServerResource.apiKey : apiKey;
        userId = (mask & 0x800) != 0 ? mediaServerResource.userId : userId;
        url = (mask & 0x1000) != 0 ? mediaServerResource.url : url;
        hostOverride = (mask & 0x2000) != 0 ? mediaServerResource.hostOverride : hostOverride;
        routes = (mask & 0x4000) != 0 ? mediaServerResource.routes : routes;
        resourceNames = (mask & 0x8000) != 0 ? mediaServerResource.resourceNames : resourceNames;
        selected = (mask & 0x10000) != 0 ? mediaServerResource.selected : selected;
        connected = (mask & 0x20000) != 0 ? mediaServerResource.connected : connected;
        defaultRoute = (mask & 0x40000) != 0 ? mediaServerResource.defaultRoute : defaultRoute;
        accessKey = (mask & 0x80000) != 0 ? mediaServerResource.accessKey : accessKey;
        pollIntervalSeconds = (mask & 0x100000) != 0 ? mediaServerResource.pollIntervalSeconds : pollIntervalSeconds;
        sessionId = (mask & 0x200000) != 0 ? mediaServerResource.sessionId : sessionId;
        supportsSearch = (mask & 0x400000) != 0 ? mediaServerResource.supportsSearch : supportsSearch;
        supportsPlayback = (mask & 0x800000) != 0 ? mediaServerResource.supportsPlayback : supportsPlayback;
        // With bit 0x1000000 clear the copy's supportsLive becomes false, not the original's
        // value.
        boolean supportsLive = (mask & 0x1000000) != 0 ? mediaServerResource.supportsLive : false;
        usesExternalIds = (mask & 0x2000000) != 0 ? mediaServerResource.usesExternalIds : usesExternalIds;
        idSource = (mask & 0x4000000) != 0 ? mediaServerResource.idSource : idSource;
        syncEnabled = (mask & 0x8000000) != 0 ? mediaServerResource.syncEnabled : syncEnabled;
        List extraHeaders = mediaServerResource.extraHeaders;
        settings = (mask & 0x20000000) != 0 ? mediaServerResource.settings : settings;
        options = (mask & 0x40000000) != 0 ? mediaServerResource.options : options;
        // Required fields are null-checked after merging; a null name argument with bit 0x2 clear
        // throws NullPointerException here.
        mediaServerResource.getClass();
        id.getClass();
        name.getClass();
        type.getClass();
        serviceName.getClass();
        address.getClass();
        routes.getClass();
        resourceNames.getClass();
        idSource.getClass();
        extraHeaders.getClass();
        settings.getClass();
        options.getClass();
        return new MediaServerResource(id, name, type, serviceName, lastSyncMillis, remoteId, address, port, secure, token, apiKey, userId, url, hostOverride, routes,
                resourceNames, selected, connected, defaultRoute, accessKey, pollIntervalSeconds, sessionId, supportsSearch, supportsPlayback, supportsLive, usesExternalIds, idSource, syncEnabled, extraHeaders, settings,
                options);
    }

    /**
     * A stored defaultRoute wins. Otherwise the first route flagged isDefault gives its name, and
     * "main" is used when no route is flagged or the flagged route's name is null. Example:
     * defaultRoute null and routes [A (not default), B (default)] returns "B".
     */
    public final String getDefaultRoute() {
        Object obj;
        String value = this.defaultRoute;
        if (value == null) {
            Iterator iterator = this.routes.iterator();
            String value2;
            do {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (!((RouteInfo) obj).isDefault);
            RouteInfo routeInfo = (RouteInfo) obj;
            if (routeInfo != null) {
                value2 = routeInfo.name;
            } else {
                value2 = null;
            }
            if (value2 == null) {
                return "main";
            }
            return value2;
        }
        return value;
    }

    public final String getUrl() {
        return this.url;
    }

    // A setting counts as on unless its "enabled" entry is explicitly false.
    public final boolean hasSetting(String key) {
        // A null key throws NullPointerException. A missing key, or a value that is not a
        // JsonObject, leaves the element null and so counts as on.
        key.getClass();
        Object element = this.settings.get(key);
        JsonObject jsonObject;
        JsonElement value;
        if (element instanceof JsonObject) {
            jsonObject = (JsonObject) element;
        } else {
            jsonObject = null;
        }
        if (jsonObject != null) {
            value = (JsonElement) jsonObject.get("enabled");
        } else {
            value = null;
        }
        return !z33.s(value, JsonElementKt.JsonPrimitive(Boolean.FALSE));
    }

    public final IdSource getIdSource() {
        // Any other type returns NAME, whatever idSource holds.
        if ((this.type != ServerType.EMBY) && (this.type != ServerType.JELLYFIN)) {
            return IdSource.NAME;
        }
        return this.idSource;
    }

    public final List getResourceNames() {
        return this.resourceNames;
    }

    /** The resource names under their serialized name, routeOrder, as Kotlin callers read them. */
    public final List<String> getRouteOrder() {
        return this.resourceNames;
    }

    // Keeps "main" and every resource name that has a matching route.
    public final ArrayList getRoutesForNames() {
        // Keeps the order and duplicates of resourceNames; with an empty routes list only names
        // that pass the "main" check survive.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.resourceNames.iterator();
        outer:
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String name = (String) next;
            if (!z33.s(name, "main")) {
                List routes = this.routes;
                if (routes.isEmpty()) {
                    continue;
                }
                Iterator routeIterator = routes.iterator();
                do {
                    if (!routeIterator.hasNext()) {
                        continue outer;
                    }
                } while (!z33.s(((RouteInfo) routeIterator.next()).name, name));
            }
            // Reached for "main" directly, or after a route name matched.
            arrayList.add(next);
        }
        return arrayList;
    }

    public final RouteInfo findRoute(String resourceName) {
        Object obj;
        resourceName.getClass();
        // Uses String.equals, so "main" resolves without reading routes and yields a new RouteInfo
        // on every call.
        if (resourceName.equals("main")) {
            // Built from this entry's own port, name, address, token and secure flag, so changing
            // those fields changes the "main" route.
            return new RouteInfo(this.port, 160, "main", this.name, this.address, this.token, this.secure);
        } else {
            Iterator iterator = this.routes.iterator();
            do {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
            } while (!z33.s(((RouteInfo) obj).name, resourceName));
            // The first route whose name matches wins; with none, Logger2.fail runs and null is
            // returned if that call returns.
            RouteInfo routeInfo = (RouteInfo) obj;
            if (routeInfo != null) {
                return routeInfo;
            }
            Logger2.fail("Unknown resource route");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares each of the 31 final fields. The five mutable connection fields take no part,
        // so entries that differ only in connection state are equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaServerResource)) {
            return false;
        }
        MediaServerResource that = (MediaServerResource) other;
        if (!z33.s(this.id, that.id)) {
            return false;
        }
        if (!z33.s(this.name, that.name)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!z33.s(this.serviceName, that.serviceName)) {
            return false;
        }
        if (this.lastSyncMillis != that.lastSyncMillis) {
            return false;
        }
        if (!z33.s(this.remoteId, that.remoteId)) {
            return false;
        }
        if (!z33.s(this.address, that.address)) {
            return false;
        }
        if (this.port != that.port) {
            return false;
        }
        if (this.secure != that.secure) {
            return false;
        }
        if (!z33.s(this.token, that.token)) {
            return false;
        }
        if (!z33.s(this.apiKey, that.apiKey)) {
            return false;
        }
        if (!z33.s(this.userId, that.userId)) {
            return false;
        }
        if (!z33.s(this.url, that.url)) {
            return false;
        }
        if (!z33.s(this.hostOverride, that.hostOverride)) {
            return false;
        }
        if (!z33.s(this.routes, that.routes)) {
            return false;
        }
        if (!z33.s(this.resourceNames, that.resourceNames)) {
            return false;
        }
        if (this.selected != that.selected) {
            return false;
        }
        if (this.connected != that.connected) {
            return false;
        }
        if (!z33.s(this.defaultRoute, that.defaultRoute)) {
            return false;
        }
        if (!z33.s(this.accessKey, that.accessKey)) {
            return false;
        }
        if (this.pollIntervalSeconds != that.pollIntervalSeconds) {
            return false;
        }
        if (!z33.s(this.sessionId, that.sessionId)) {
            return false;
        }
        if (this.supportsSearch != that.supportsSearch) {
            return false;
        }
        if (this.supportsPlayback != that.supportsPlayback) {
            return false;
        }
        if (this.supportsLive != that.supportsLive) {
            return false;
        }
        if (this.usesExternalIds != that.usesExternalIds) {
            return false;
        }
        if (this.idSource != that.idSource) {
            return false;
        }
        if (this.syncEnabled != that.syncEnabled) {
            return false;
        }
        if (!z33.s(this.extraHeaders, that.extraHeaders)) {
            return false;
        }
        if (!z33.s(this.settings, that.settings)) {
            return false;
        }
        if (!z33.s(this.options, that.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same 31 fields as equals, in the same order, with a multiplier of 31. Nullable
        // strings and remoteId add 0 when null, and options is added last without a further
        // multiply.
        int result = this.id.hashCode() * 31;
        int nameHash = Concatkt.hashAdd(this.name, result, 31);
        int typeHash = (this.type.hashCode() + nameHash) * 31;
        int serviceNameHash = Concatkt.hashAdd(this.serviceName, typeHash, 31);
        int lastSyncHash = HashCodes.hashAddLong(this.lastSyncMillis, serviceNameHash, 31);
        Long remoteId = this.remoteId;
        int remoteIdHash = (lastSyncHash + (remoteId == null ? 0 : remoteId.hashCode())) * 31;
        int addressHash = Concatkt.hashAdd(this.address, remoteIdHash, 31);
        int secureHash = Concatkt.hashAddBoolean(HashCodes.hashAddInt(this.port, addressHash, 31), 31, this.secure);
        String token = this.token;
        int tokenHash = (secureHash + (token == null ? 0 : token.hashCode())) * 31;
        String apiKey = this.apiKey;
        int apiKeyHash = (tokenHash + (apiKey == null ? 0 : apiKey.hashCode())) * 31;
        String userId = this.userId;
        int userIdHash = (apiKeyHash + (userId == null ? 0 : userId.hashCode())) * 31;
        String url = this.url;
        int urlHash = (userIdHash + (url == null ? 0 : url.hashCode())) * 31;
        String hostOverride = this.hostOverride;
        int hostOverrideHash = (urlHash + (hostOverride == null ? 0 : hostOverride.hashCode())) * 31;
        int routesHash = Concatkt.hashAddList(this.routes, hostOverrideHash, 31);
        int connectedHash = Concatkt.hashAddBoolean(Concatkt.hashAddBoolean(Concatkt.hashAddList(this.resourceNames, routesHash, 31), 31, this.selected), 31, this.connected);
        String defaultRoute = this.defaultRoute;
        int defaultRouteHash = (connectedHash + (defaultRoute == null ? 0 : defaultRoute.hashCode())) * 31;
        String accessKey = this.accessKey;
        int accessKeyHash = (defaultRouteHash + (accessKey == null ? 0 : accessKey.hashCode())) * 31;
        int pollHash = HashCodes.hashAddInt(this.pollIntervalSeconds, accessKeyHash, 31);
        String sessionId = this.sessionId;
        int flagsHash = Concatkt.hashAddBoolean(Concatkt.hashAddBoolean(Concatkt.hashAddBoolean(Concatkt.hashAddBoolean((pollHash + (sessionId != null ? sessionId.hashCode() : 0)) * 31, 31, this.supportsSearch), 31, this.supportsPlayback), 31, this.supportsLive), 31, this.usesExternalIds);
        int syncHash = Concatkt.hashAddBoolean((this.idSource.hashCode() + flagsHash) * 31, 31, this.syncEnabled);
        int headersHash = Concatkt.hashAddList(this.extraHeaders, syncHash, 31);
        int settingsHash = HashCodes.hashAddMap(this.settings, headersHash, 31);
        return this.options.hashCode() + settingsHash;
    }

    @Override
    public final String toString() {
        // Prints only id, through Id.format, and type; accessKey, token, apiKey and the other
        // fields are left out of the text.
        return "MediaServerResource(id=" + Id.format(this.id) + ", type=" + this.type + ")";
    }

    // Deserialization constructor; bits in mask mark the fields present in the input.
    public MediaServerResource(int mask, String id, String name, ServerType type, String serviceName, long lastSyncMillis, Long remoteId, String address, int port, boolean secure, String token,
            String apiKey, String userId, String url, String hostOverride, List routes, List resourceNames, boolean selected, boolean connected, String accessKey, int pollIntervalSeconds,
            String sessionId, boolean supportsSearch, boolean supportsPlayback, boolean supportsLive, boolean usesExternalIds, IdSource idSource, boolean syncEnabled, List extraHeaders,
            JsonObject settings, List options) {
        // Bits 0-2 (id, name, type) are required. If any is missing, throwMissingFieldException throws, and throw null is
        // reached only if that call returns.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, MediaServerResourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit i matches field i in CHILD_SERIALIZERS order. So accessKey is bit 0x40000 here,
        // while copy$default and the defaults-mask constructor use 0x80000, because they give
        // defaultRoute a bit and this order does not.
        this.id = id;
        this.name = name;
        this.type = type;
        // Defaults match the defaults-mask constructor's, except that an absent usesExternalIds
        // depends on type instead of being true.
        this.serviceName = (mask & 0x8) == 0 ? "media_server" : serviceName;
        this.lastSyncMillis = (mask & 0x10) == 0 ? 0L : lastSyncMillis;
        this.remoteId = (mask & 0x20) == 0 ? null : remoteId;
        this.address = (mask & 0x40) == 0 ? "" : address;
        this.port = (mask & 0x80) == 0 ? 8096 : port;
        this.secure = (mask & 0x100) == 0 ? false : secure;
        this.token = (mask & 0x200) == 0 ? null : token;
        this.apiKey = (mask & 0x400) == 0 ? null : apiKey;
        this.userId = (mask & 0x800) == 0 ? null : userId;
        this.url = (mask & 0x1000) == 0 ? null : url;
        this.hostOverride = (mask & 0x2000) == 0 ? null : hostOverride;
        oy1 emptyList = oy1.k;
        this.routes = (mask & 0x4000) == 0 ? emptyList : routes;
        this.resourceNames = (mask & 0x8000) == 0 ? nl7.h0("main") : resourceNames;
        this.selected = (mask & 0x10000) == 0 ? false : selected;
        this.connected = (mask & 0x20000) == 0 ? false : connected;
        // No input bit covers defaultRoute, so deserialized entries always resolve it through
        // getDefaultRoute.
        this.defaultRoute = null;
        this.accessKey = (mask & 0x40000) == 0 ? null : accessKey;
        this.pollIntervalSeconds = (mask & 0x80000) == 0 ? 0 : pollIntervalSeconds;
        this.sessionId = (mask & 0x100000) == 0 ? null : sessionId;
        this.supportsSearch = (mask & 0x200000) == 0 ? false : supportsSearch;
        this.supportsPlayback = (mask & 0x400000) == 0 ? true : supportsPlayback;
        this.supportsLive = (mask & 0x800000) == 0 ? false : supportsLive;
        if ((mask & 0x1000000) == 0) {
            this.usesExternalIds = type == ServerType.FNNAS || type == ServerType.PLEX;
        } else {
            this.usesExternalIds = usesExternalIds;
        }
        this.idSource = (mask & 0x2000000) == 0 ? IdSource.EXTERNAL_ID : idSource;
        this.syncEnabled = (mask & 0x4000000) == 0 ? false : syncEnabled;
        this.extraHeaders = (mask & 0x8000000) == 0 ? emptyList : extraHeaders;
        // Each absent settings value gets its own new JsonObject.
        this.settings = (mask & 0x10000000) == 0 ? new JsonObject(py1.k) : settings;
        this.options = (mask & 0x20000000) == 0 ? emptyList : options;
    }

    /**
     * Stores every argument as given and applies no defaults.
     */
    public MediaServerResource(String id, String name, ServerType type, String serviceName, long lastSyncMillis, Long remoteId, String address, int port, boolean secure, String token, String apiKey,
            String userId, String url, String hostOverride, List routes, List resourceNames, boolean selected, boolean connected, String defaultRoute, String accessKey, int pollIntervalSeconds
            , String sessionId, boolean supportsSearch, boolean supportsPlayback, boolean supportsLive, boolean usesExternalIds, IdSource idSource, boolean syncEnabled, List extraHeaders,
            JsonObject settings, List options) {
        // Only id, name, type and address are null-checked, each throwing NullPointerException;
        // the other reference arguments are stored unchecked.
        id.getClass();
        name.getClass();
        type.getClass();
        address.getClass();
        this.id = id;
        this.name = name;
        this.type = type;
        this.serviceName = serviceName;
        this.lastSyncMillis = lastSyncMillis;
        this.remoteId = remoteId;
        this.address = address;
        this.port = port;
        this.secure = secure;
        this.token = token;
        this.apiKey = apiKey;
        this.userId = userId;
        this.url = url;
        this.hostOverride = hostOverride;
        this.routes = routes;
        this.resourceNames = resourceNames;
        this.selected = selected;
        this.connected = connected;
        this.defaultRoute = defaultRoute;
        this.accessKey = accessKey;
        this.pollIntervalSeconds = pollIntervalSeconds;
        this.sessionId = sessionId;
        this.supportsSearch = supportsSearch;
        this.supportsPlayback = supportsPlayback;
        this.supportsLive = supportsLive;
        this.usesExternalIds = usesExternalIds;
        this.idSource = idSource;
        this.syncEnabled = syncEnabled;
        this.extraHeaders = extraHeaders;
        this.settings = settings;
        this.options = options;
    }
}
