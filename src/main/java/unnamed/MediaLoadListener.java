package unnamed;

import java.io.IOException;

/**
 * Listener for media load events.
 */
public interface MediaLoadListener {

  /**
   * Every callback identifies the source by window index and period id.
   */
  void onUpstreamDiscarded(
      int windowIndex, m14 mediaPeriodId, MediaLoadInfo mediaLoadData);

  void onDownstreamFormatChanged(
      int windowIndex, m14 mediaPeriodId, MediaLoadInfo mediaLoadData);

  void onLoadStarted(
      int windowIndex,
      m14 mediaPeriodId,
      UriRequest requestMetadata,
      MediaLoadInfo mediaLoadData,
      int attempt);

  void onLoadCompleted(
      int windowIndex,
      m14 mediaPeriodId,
      UriRequest requestMetadata,
      MediaLoadInfo mediaLoadData);

  void onLoadCanceled(
      int windowIndex,
      m14 mediaPeriodId,
      UriRequest requestMetadata,
      MediaLoadInfo mediaLoadData);

  void onLoadError(
      int windowIndex,
      m14 mediaPeriodId,
      UriRequest requestMetadata,
      MediaLoadInfo mediaLoadData,
      IOException error,
      boolean wasCanceled);
}
