/*
 * Callbacks for the stages of a transfer; each receives the transfer, its DataSpec and whether it
 * goes over the network, and onStarted also gets a track type.
 */
package unnamed;

public interface TransferObserver {
    void onStarted(Transfer transfer, DataSpec dataSpec, boolean isNetwork, int trackType);
    void onPaused(Transfer transfer, DataSpec dataSpec, boolean isNetwork);
    void onResumed(Transfer transfer, DataSpec dataSpec, boolean isNetwork);
    void onFinished(Transfer transfer, DataSpec dataSpec, boolean isNetwork);
}
