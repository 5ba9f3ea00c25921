// Stands in for OkHttp's MediaType.Companion: its parse functions.
package unnamed;

public class MediaTypeCompanion {
    public final j24 get(String string) {
        return MediaType.get(string);
    }

    public final j24 parse(String string) {
        return MediaType.parse(string);
    }
}
