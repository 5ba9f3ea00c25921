// Stands in for Media3's UdpDataSource.UdpDataSourceException: a UDP socket failure with its playback error code.
package unnamed;

public final class UdpDataSourceException extends ErrorCodeIoException {
    public UdpDataSourceException(Exception cause, int reason) {
        super(cause, reason);
    }
}
