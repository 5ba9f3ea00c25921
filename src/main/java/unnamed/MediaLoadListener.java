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
      int windowIndex, m14 mediaPeriodId, LoadData mediaLoadData);

  void onDownstreamFormatChanged(
      int windowIndex, m14 mediaPeriodId, LoadData mediaLoadData);

  void onLoadStarted(
      int windowIndex,
      m14 mediaPeriodId,
      UriRequest requestMetadata,
      LoadData mediaLoadData,
      int attempt);

  void onLoadCompleted(
      int windowIndex,
      m14 mediaPeriodId,
      UriRequest requestMetadata,
      LoadData mediaLoadData);

  void onLoadCanceled(
      int windowIndex,
      m14 mediaPeriodId,
      UriRequest requestMetadata,
      LoadData mediaLoadData);

  void onLoadError(
      int windowIndex,
      m14 mediaPeriodId,
      UriRequest requestMetadata,
      LoadData mediaLoadData,
      IOException error,
      boolean wasCanceled);
}
