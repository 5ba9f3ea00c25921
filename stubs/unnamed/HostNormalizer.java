// Stands in for OkHttp's toCanonicalHost: hosts lowercased, IP literals in their shortest form, as the
// served okhttp3.HttpUrl canonicalises them.
package unnamed;

import okhttp3.HttpUrl;

public final class HostNormalizer {
    private HostNormalizer() {
    }

    /** The canonical host, or null when host is no valid host name or address. */
    public static String normalizeHost(String host) {
        try {
            return new HttpUrl.Builder().scheme("http").host(host).build().host();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
