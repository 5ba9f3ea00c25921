// Stands in for Media3's ResolvingDataSource.Resolver under the name SpecResolver: maps a data spec before it is opened, and the URI reported back.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface SpecResolver {
    DataSpec resolveDataSpec(DataSpec dataSpec) throws IOException;

    default Uri resolveReportedUri(Uri uri) {
        return uri;
    }
}
