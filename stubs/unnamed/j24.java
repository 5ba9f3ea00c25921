// Stands in for OkHttp's MediaType under its obfuscated name; every parsed media type is one.
package unnamed;

public final class j24 extends MediaType {
    public static final ug5 d = new ug5();

    public j24(String mediaType, String type, String subtype, String charsetName) {
        super(mediaType, type, subtype, charsetName);
    }
}
