// Stands in for Media3's DataSpec.Builder: a DataSpec's fields, set one by one, then built.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DataSpecBuilder {
    /**
     * Fields are public and set directly here; Media3's builder keeps them private behind setters
     * such as setUri and setPosition.
     */
    public Uri uri;
    public long uriPositionOffset;
    public String serviceLocation;
    public int httpMethod;
    public byte[] httpBody;
    public Map httpRequestHeaders;
    public long position;
    public long length;
    public String key;
    public int flags;
    public Object customData;

    public DataSpecBuilder(DataSpec spec) {
        this.uri = spec.uri;
        this.uriPositionOffset = spec.uriPositionOffset;
        this.serviceLocation = spec.serviceLocation;
        this.httpMethod = spec.httpMethod;
        this.httpBody = spec.httpBody;
        this.httpRequestHeaders = spec.httpRequestHeaders;
        this.position = spec.position;
        this.length = spec.length;
        this.key = spec.key;
        this.flags = spec.flags;
        this.customData = spec.customData;
    }

    public DataSpec build() {
        if (uri == null) {
            throw new IllegalStateException("The uri must be set.");
        }
        return new DataSpec(uri, uriPositionOffset, serviceLocation, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags, customData);
    }
}
