/*
 * Serializable configuration holding a base URL, an auth mode and an optional username, with value
 * equality, hashing and a string form. The deserialization constructor checks a presence bitmask,
 * and the direct one null-checks the two required fields.
 */
package unnamed;

@Sourced
public final class MoviePilotConfig {
    public static final MoviePilotConfigCompanion Companion = new MoviePilotConfigCompanion();
    public static final LazyRef[] childSerializers;
    public final String baseUrl;
    public final AuthMode authMode;
    public final String username;

    static {
        kotlin.jvm.functions.Function0 provider = () -> AuthMode.serializer();
        // Only index 1, authMode, has its own serializer, created lazily; the string fields use
        // null entries.
        childSerializers = new LazyRef[]{null, FloatFormatter.lazyOf(SyncMode.PUBLICATION, provider), null};
    }

    public MoviePilotConfig(int i, String baseUrl, AuthMode authMode, String username) {
        // Bits 1 and 2 (mask 3) are required for baseUrl and authMode; without bit 4 username is
        // null, e.g. i = 3 gives a null username.
        if (3 != (i & 3)) {
            AppUtils2.throwMissingBitsSingle(i, 3, MoviePilotConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.baseUrl = baseUrl;
        this.authMode = authMode;
        if ((i & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviePilotConfig)) {
            return false;
        }
        MoviePilotConfig other = (MoviePilotConfig) obj;
        if (!MediaDetailsKt.areEqual(this.baseUrl, other.baseUrl)) {
            return false;
        }
        // authMode is compared by reference.
        if (this.authMode != other.authMode) {
            return false;
        }
        return MediaDetailsKt.areEqual(this.username, other.username);
    }

    @Override
    public int hashCode() {
        int hashCode = this.baseUrl.hashCode() * 31;
        int hashCode2 = (this.authMode.hashCode() + hashCode) * 31;
        String str = this.username;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MoviePilotConfig(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", authMode=");
        sb.append(this.authMode);
        sb.append(", username=");
        return StringBuilders2.appendAndClose(sb, this.username, ")");
    }

    /**
     * username may be null; the other two fields must not be.
     */
    public MoviePilotConfig(String baseUrl, AuthMode authMode, String username) {
        baseUrl.getClass();
        authMode.getClass();
        this.baseUrl = baseUrl;
        this.authMode = authMode;
        this.username = username;
    }
}
