// Stands in for androidx.core's FontRequest: a downloadable-font query to a font provider (authority, package, query)
// with the certificate sets the provider may be signed with.
package unnamed;

import java.util.List;

public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    /** The last two (the certificates' array resource and the request's id) are unused here. */
    public FontRequest(String providerAuthority, String providerPackage, String query, List certificates, Object certificatesResource, Object identifier) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
