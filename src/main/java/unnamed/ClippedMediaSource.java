/*
 * Wraps a child media source and clips its timeline to a window derived from clippingConfig.
 * createPeriod wraps each child period in a ClippedMediaPeriod and keeps it in mediaPeriods.
 * refreshClipping computes the window bounds from the child's first window, pushes them to the
 * tracked periods and then publishes a ClippingPeriod timeline. windowStartUs, windowEndUs,
 * mediaPeriods and clippingPeriod are shared by every method. A ClippingError from building that
 * timeline is kept, set on the periods and rethrown by maybeThrowSourceInfoRefreshError.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippedMediaSource extends DelegatingMediaSource {
   public ClippingPeriod clippingPeriod;
   public ClippingError clippingError;
   /**
    * Window start in the child's period time, taken from the first window's position in its first
    * period.
    */
   public long windowStartUs;
   /**
    * Long.MIN_VALUE here means the window has no end bound.
    */
   public long windowEndUs;
   public ClippingConfig clippingConfig;
   public final boolean allowDynamic;
   /**
    * ClippedMediaPeriods that createPeriod handed out and releasePeriod has not yet taken back.
    */
   public final ArrayList mediaPeriods;
   public final TimelineWindow window;

   public ClippedMediaSource(ClippingMediaSourceConfig config) {
      super(config.source);
      ClippingConfig.Builder dataReader = config.dataReader;
      this.clippingConfig = new ClippingConfig(dataReader);
      this.allowDynamic = config.allowDynamic;
      this.mediaPeriods = new ArrayList();
      this.window = new TimelineWindow();
   }

   /**
    * The getClass() calls in this class only force a null check on the value before it is used.
    */
   public final void refreshClipping(Timeline4 timeline) {
      int index = 0;
      TimelineWindow window = this.window;
      timeline.getWindow(0, window);
      long positionUs = window.positionInFirstPeriodUs;
      ArrayList mediaPeriods = this.mediaPeriods;
      boolean empty = mediaPeriods.isEmpty();
      long endUs = Long.MIN_VALUE;
      long startUs;
      // While periods are live and a clipped timeline exists, the stored window stays fixed and is
      // only re-expressed relative to the new window position, so live periods keep their bounds.
      if (!empty && this.clippingPeriod != null) {
         this.clippingConfig.getClass();
         startUs = this.windowStartUs - positionUs;
         long windowEndUs = this.windowEndUs;
         if (windowEndUs != Long.MIN_VALUE) {
            endUs = windowEndUs - positionUs;
         }
      } else {
         // Otherwise the window is rebuilt. For example, with positionUs 1_000_000 and
         // endPositionUs 5_000_000, windowStartUs becomes 1_000_000 and windowEndUs 6_000_000, and
         // the ClippingPeriod gets start 0 and end 5_000_000.
         ClippingConfig config = this.clippingConfig;
         config.getClass();
         long clipEndUs = config.endPositionUs;
         this.windowStartUs = positionUs;
         if (clipEndUs != Long.MIN_VALUE) {
            endUs = positionUs + clipEndUs;
         }

         this.windowEndUs = endUs;
         int size = mediaPeriods.size();

         for(int i = 0; i < size; ++i) {
            ((ClippedMediaPeriod)mediaPeriods.get(i)).updateClipping(this.windowStartUs, this.windowEndUs);
         }

         startUs = 0L;
         endUs = clipEndUs;
      }

      ClippingPeriod period;
      // If building the clipped timeline throws, the error is kept, set as loadError on every
      // tracked period, and no source info is published.
      try {
         this.clippingConfig.getClass();
         period = this.clippingPeriod = new ClippingPeriod(timeline, startUs, endUs);
      } catch (ClippingError error) {
         this.clippingError = error;

         for(; index < mediaPeriods.size(); ++index) {
            ((ClippedMediaPeriod)mediaPeriods.get(index)).loadError = this.clippingError;
         }

         return;
      }

      this.refreshSourceInfo(period);
   }

   @Override
   public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
      MediaPeriod period = mediaSource.createPeriod(id, allocator, startPositionUs);
      ClippingConfig config = clippingConfig;
      config.getClass();
      long startUs = windowStartUs;
      long endUs = windowEndUs;
      boolean allowDynamic = this.allowDynamic;
      ClippedMediaPeriod clipped = new ClippedMediaPeriod(period, true, startUs, endUs, allowDynamic);
      mediaPeriods.add(clipped);
      return clipped;
   }

   @Override
   public final void maybeThrowSourceInfoRefreshError() {
      // A stored clipping error is thrown ahead of the child's own refresh error, and sneakyThrow
      // rethrows either one unwrapped.
      try {
         ClippingError error = clippingError;
         if (error != null) {
            throw error;
         }
         super.maybeThrowSourceInfoRefreshError();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onChildSourceInfoRefreshed(Timeline4 timeline) {
      // Once a clipping error is kept, child timeline updates are ignored until
      // releaseSourceInternal clears it.
      if (clippingError != null) {
         return;
      }

      refreshClipping(timeline);
   }

   @Override
   public final void releasePeriod(MediaPeriod period) {
      ArrayList mediaPeriods = this.mediaPeriods;
      // ensureTrue is handed the result of removing the period, which is false when this source
      // was not tracking it.
      TextAppender.ensureTrue(mediaPeriods.remove(period));
      MediaPeriod wrapped = ((ClippedMediaPeriod)period).mediaPeriod;
      mediaSource.releasePeriod(wrapped);
      // After the last period goes, the else branch of refreshClipping runs on the empty list and
      // recomputes the window from the current clipped timeline's inner timeline, so a clipped
      // timeline must already exist here.
      if (mediaPeriods.isEmpty()) {
         ClippingConfig config = clippingConfig;
         config.getClass();
         ForwardingTimeline current = clippingPeriod;
         current.getClass();
         refreshClipping(current.timeline);
      }
   }

   @Override
   public final void releaseSourceInternal() {
      super.releaseSourceInternal();
      clippingError = null;
      clippingPeriod = null;
   }

   /**
    * Only when allowDynamic is set does this adopt the item's clipping config and, if periods are
    * live, keep the start while setting the end to start plus the new end offset.
    */
   @Override
   public final void updateMediaItem(MediaItem2 mediaItem) {
      boolean allowDynamic = this.allowDynamic;
      if (allowDynamic) {
         ClippingConfig previousConfig = clippingConfig;
         clippingConfig = mediaItem.clippingConfig;
         if (clippingPeriod != null) {
            ArrayList mediaPeriods = this.mediaPeriods;
            if (!mediaPeriods.isEmpty() && clippingPeriod != null) {
               clippingConfig.getClass();
               Timeline4 timeline = clippingPeriod.timeline;
               TimelineWindow window = this.window;
               long defaultPositionUs = timeline.getWindowAt(0, window, 0L).defaultPositionUs;
               previousConfig.getClass();
               ClippingConfig config = clippingConfig;
               config.getClass();
               long startUs = windowStartUs;
               windowStartUs = startUs;
               long clipEndUs = config.endPositionUs;
               if (clipEndUs == Long.MIN_VALUE) {
                  windowEndUs = Long.MIN_VALUE;
               } else {
                  windowEndUs = startUs + clipEndUs;
               }

               int size = mediaPeriods.size();

               for(int i = 0; i < size; ++i) {
                  ((ClippedMediaPeriod)mediaPeriods.get(i)).updateClipping(windowStartUs, windowEndUs);
               }
            }
         }
      }

      // If the super call leaves clippingPeriod unchanged, the timeline is refreshed here so the
      // new config still takes effect.
      ClippingPeriod previousPeriod = clippingPeriod;
      super.updateMediaItem(mediaItem);
      if (allowDynamic) {
         ForwardingTimeline current = clippingPeriod;
         if (current != null && current == previousPeriod) {
            refreshClipping(current.timeline);
         }
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
