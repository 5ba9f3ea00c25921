/*
 * Callbacks for the lifecycle of media loads, each keyed by window index and media period id.
 * Loads report a start with an attempt number, then completion, cancellation or an error with the
 * IOException. Two further events carry only load data, for discarded upstream data and for
 * downstream format changes.
 */
package unnamed;

import java.io.IOException;

/**
 * Listener for media load events.
 */
public interface MediaLoadListener {

  void onUpstreamDiscarded(
      int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadInfo mediaLoadData);

  void onDownstreamFormatChanged(
      int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadInfo mediaLoadData);

  void onLoadStarted(
      int windowIndex,
      MediaPeriodId mediaPeriodId,
      UriRequest requestMetadata,
      MediaLoadInfo mediaLoadData,
      int attempt);

  void onLoadCompleted(
      int windowIndex,
      MediaPeriodId mediaPeriodId,
      UriRequest requestMetadata,
      MediaLoadInfo mediaLoadData);

  void onLoadCanceled(
      int windowIndex,
      MediaPeriodId mediaPeriodId,
      UriRequest requestMetadata,
      MediaLoadInfo mediaLoadData);

  void onLoadError(
      int windowIndex,
      MediaPeriodId mediaPeriodId,
      UriRequest requestMetadata,
      MediaLoadInfo mediaLoadData,
      IOException error,
      boolean wasCanceled);
}
