// Stands in for Media3's ContentDataSource.ContentDataSourceException: a content data source's I/O failure with its playback error code.
package unnamed;

import java.io.IOException;

public final class DataSourceException extends ErrorCodeIoException {
    public DataSourceException(IOException cause, int reason) {
        super(cause, reason);
    }
}
