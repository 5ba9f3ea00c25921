// Stands in for Media3's DataSpec: which bytes of which resource a data source is to read, and how to ask for them.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DataSpec {
    public final Uri uri;
    public final long uriPositionOffset;
    /** The DASH service location (pathway) the request goes to, or null. */
    public final String serviceLocation;
    /** 1 GET, 2 POST, 3 HEAD. */
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    /** -1 when the length is unknown. */
    public final long length;
    public final String key;
    public final int flags;
    public final Object customData;

    public DataSpec(Uri uri, long uriPositionOffset, String serviceLocation, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags, Object customData) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.serviceLocation = serviceLocation;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.customData = customData;
    }

    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    public DataSpecBuilder buildUpon() {
        return new DataSpecBuilder(this);
    }

    @Override
    public String toString() {
        String method = httpMethod == 2 ? "POST" : httpMethod == 3 ? "HEAD" : "GET";
        return "DataSpec[" + method + " " + uri + ", " + position + ", " + length + ", " + key + ", " + flags + "]";
    }
}
