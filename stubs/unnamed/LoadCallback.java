// Stands in for Media3's SequenceableLoader.Callback: told when a media period wants to load more.
package unnamed;

public interface LoadCallback {
    void onContinueLoadingRequested(MediaPeriod source);
}
