// Stands in for Media3's MediaPeriod.Callback of a merging period's owner under the name PlayerProxy: told when the merged period is prepared and when it asks to continue loading.
package unnamed;

public interface PlayerProxy {
    void onReady(ChunkHolder period);

    void requestLoad(ChunkHolder period);
}
