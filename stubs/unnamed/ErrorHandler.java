// Stands in for Media3's MediaPeriod.Callback under the name ErrorHandler, as a merging period gets it from its children: one asks to continue loading (the prepared half is ChunkHolder's finishLoading).
package unnamed;

public interface ErrorHandler {
    void releaseOwner(MediaPeriod source);
}
