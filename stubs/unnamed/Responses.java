// Stands in for OkHttp's closeQuietly on a response: a response nobody will read is closed, and a failure
// to close it is dropped.
package unnamed;

public final class Responses {
    private Responses() {
    }

    public static void discard(HttpResponse2 response) {
        try {
            response.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
