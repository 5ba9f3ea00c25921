/*
 * Record holding a badge pack's URL, its raw JSON text, a parser version and an optional map of
 * string options, with value-based equality, hashing and a readable toString. The three-argument
 * constructor always sets parserVersion to 1, while the mask constructor rebuilds a record from
 * serialized fields. Companion and $childSerializers expose the serializer and the per-field
 * serializers it uses.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

@Sourced
public final class BadgePackRecord {
    public static final BadgePackRecordSerializers Companion = new BadgePackRecordSerializers();
    public final String url;
    public final String rawJson;
    public final int parserVersion;
    public final Map<String, String> options;
    /**
     * There is one slot per field, and only the options slot holds a serializer: a
     * String-to-String map serializer that is created lazily. The other three slots are null.
     */
    public static final LazyValue[] $childSerializers = {null, null, null, FloatFormatter.createLazy(SerialKind.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};

    public BadgePackRecord(String str, String str2, Map mapOptions) {
        this.url = str;
        this.rawJson = str2;
        this.parserVersion = 1;
        this.options = mapOptions;
    }

    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        // Folds url, rawJson and parserVersion together with multiplier 31, then adds the options
        // hash. A null options map adds 0.
        int result = StringBuilders.hashCombineInt(this.parserVersion, Utils.hashCombineString(this.rawJson, urlHash, 31), 31);
        Map map = this.options;
        return result + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgePackRecord(url=");
        sb.append(this.url);
        sb.append(", raw_json=");
        sb.append(this.rawJson);
        sb.append(", parser_version=");
        sb.append(this.parserVersion);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadgePackRecord)) return false;
        BadgePackRecord that = (BadgePackRecord) other;
        if (!MediaDetailsKt.nullSafeEquals(this.url, that.url)) return false;
        if (!MediaDetailsKt.nullSafeEquals(this.rawJson, that.rawJson)) return false;
        if (this.parserVersion != that.parserVersion) return false;
        if (!MediaDetailsKt.nullSafeEquals(this.options, that.options)) return false;
        return true;
    }

    /**
     * Mask bit values 1, 2, 4 and 8 mark url, rawJson, parserVersion and options as present.
     */
    public BadgePackRecord(int mask, String str, String str2, int parserVersionValue, Map mapValue) {
        // Both required bits must be set. For mask 13 (binary 1101) bit value 2 is clear, so the
        // missing-field error is raised and the constructor does not finish.
        if (3 != (mask & 3)) {
            AppUtils2.throwMissingBitsSingle(mask, 3, BadgePackRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = str;
        this.rawJson = str2;
        // An absent parser version falls back to 1, the same value the public constructor uses. An
        // absent options map falls back to null.
        if ((mask & 4) == 0) {
            this.parserVersion = 1;
        } else {
            this.parserVersion = parserVersionValue;
        }
        if ((mask & 8) == 0) {
            this.options = null;
        } else {
            this.options = mapValue;
        }
    }
}
