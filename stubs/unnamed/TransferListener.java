// Stands in for Media3's TransferListener: told when a data source starts, moves bytes and ends a transfer.
package unnamed;

public interface TransferListener {
    void onTransferInitializing(Transfer source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(Transfer source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(Transfer source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(Transfer source, DataSpec dataSpec, boolean isNetwork);
}
