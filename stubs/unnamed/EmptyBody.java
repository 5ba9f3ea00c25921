// Stands in for OkHttp's MultipartBody type constant: INSTANCE is multipart/mixed, a multipart builder's default.
package unnamed;

public final class EmptyBody {
    public static final MediaType INSTANCE = MediaType.get("multipart/mixed");

    private EmptyBody() {
    }
}
