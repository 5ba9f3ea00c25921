/*
 * Serializable settings record for a danmaku source, holding an id, a name, a base URL, app
 * credentials and an enabled flag, with value equality, hashing and a string form. One constructor
 * is driven by a presence bitmask from deserialization, one applies defaults by mask, and the
 * plain one null-checks its strings.
 */
package unnamed;

@Sourced
public final class DanmakuSource {
    public static final DanmakuSourceCompanion Companion = new DanmakuSourceCompanion();
    public final String id;
    public final String name;
    public final String baseUrl;
    public final String appId;
    public final String appSecret;
    public final boolean enabled;

    /**
     * Bits 1, 2 and 4 (mask 7) mark the required id, name and baseUrl, and a missing one throws;
     * bits 8, 16 and 32 mark appId, appSecret and enabled, which default to "", "" and true. For
     * example, i = 7 gives empty credentials and enabled true.
     */
    public DanmakuSource(int i, String id, String name, String baseUrl, String appId, String appSecret, boolean enabled) {
        if (7 != (i & 7)) {
            AppUtils2.throwMissingBitsSingle(i, 7, DanmakuSourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        if ((i & 8) == 0) {
            this.appId = "";
        } else {
            this.appId = appId;
        }
        if ((i & 16) == 0) {
            this.appSecret = "";
        } else {
            this.appSecret = appSecret;
        }
        if ((i & 32) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DanmakuSource)) {
            return false;
        }
        DanmakuSource other = (DanmakuSource) obj;
        if (!MediaDetailsKt.areEqual(this.id, other.id)) {
            return false;
        }
        if (!MediaDetailsKt.areEqual(this.name, other.name)) {
            return false;
        }
        if (!MediaDetailsKt.areEqual(this.baseUrl, other.baseUrl)) {
            return false;
        }
        if (!MediaDetailsKt.areEqual(this.appId, other.appId)) {
            return false;
        }
        if (!MediaDetailsKt.areEqual(this.appSecret, other.appSecret)) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        // Chains ×31 over the five strings and adds the Boolean hash last.
        int i = this.id.hashCode() * 31;
        int b = Utils.hashCombineString(this.name, i, 31);
        int b2 = Utils.hashCombineString(this.baseUrl, b, 31);
        int b3 = Utils.hashCombineString(this.appId, b2, 31);
        int b4 = Utils.hashCombineString(this.appSecret, b3, 31);
        return Boolean.hashCode(this.enabled) + b4;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders2.newBuilder("DanmakuSource(id=", this.id, ", name=", this.name, ", baseUrl=");
        StringBuilders2.appendFields(builder, this.baseUrl, ", appId=", this.appId, ", appSecret=");
        builder.append(this.appSecret);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Here a set bit means use the default: bit 8 blanks appId and bit 16 blanks appSecret, and
     * enabled is always true.
     */
    public DanmakuSource(int i, String id, String name, String baseUrl, String appId, String appSecret) {
        this(id, name, baseUrl, (i & 8) != 0 ? "" : appId, (i & 16) != 0 ? "" : appSecret, true);
    }

    public DanmakuSource(String id, String name, String baseUrl, String appId, String appSecret, boolean enabled) {
        // name is the only string that is not null-checked.
        id.getClass();
        baseUrl.getClass();
        appId.getClass();
        appSecret.getClass();
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
        this.appId = appId;
        this.appSecret = appSecret;
        this.enabled = enabled;
    }
}
