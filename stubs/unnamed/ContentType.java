// Stands in for OkHttp's MediaType as a body over a ready buffer names it.
package unnamed;

public class ContentType extends MediaType {
    public ContentType(String mediaType, String type, String subtype, String charsetName) {
        super(mediaType, type, subtype, charsetName);
    }
}
