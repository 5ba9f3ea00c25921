// Stands in for merged helpers under the obfuscated name tp0: s is asStateFlow, the read-only face of a state flow; M an image request's
// extra (ImageRequest.getExtra).
package unnamed;

public class tp0 {
    protected tp0() {
    }

    public static me5 s(kotlinx.coroutines.flow.StateFlow state) {
        return tl0.H(state);
    }

    public static Object M(ImageLoadRequest request, ua1 key) {
        return request.r.get(key);
    }
}
