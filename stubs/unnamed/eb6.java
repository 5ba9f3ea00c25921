// Stands in for Coil's SourceFetchResult under the obfuscated name eb6: the bytes a fetcher got (a), their MIME type if known (b) and where they came from (c), for a decoder to decode.
package unnamed;

public final class eb6 implements FetchOutcome {
    public final byte[] a;
    public final String b;
    public final u61 c;

    public eb6(byte[] source, String mimeType, u61 dataSource) {
        this.a = source;
        this.b = mimeType;
        this.c = dataSource;
    }
}
