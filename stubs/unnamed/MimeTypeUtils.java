// Stands in for Media3's MimeTypes under another name its callers use.
package unnamed;

public final class MimeTypeUtils extends MimeTypes {
    private MimeTypeUtils() {
    }
}
