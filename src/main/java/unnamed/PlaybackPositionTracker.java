/*
 * Watches a player's position within the current period or ad. It raises a timeout error when
 * playback stays at or past the end of the same item for updateIntervalMs. Each update either
 * schedules message 3 on the handler for when the item should end, or, once at the end, schedules
 * it after the interval. In that second case it records which item it is and when, so a later
 * update can compare.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionTracker {
   public long lastUpdateTimeMs;
   /**
    * Holds the ad group index.
    */
   public int lastWindowIndex;
   public final int updateIntervalMs;
   public final PlaybackComponents holder;
   public Object lastPeriodId;
   /**
    * True while an end-of-item wait is running for the recorded item.
    */
   public boolean hasPendingUpdate;
   /**
    * Holds the ad index within its group.
    */
   public int lastPeriodIndex;

   public PlaybackPositionTracker(PlaybackComponents holder, int updateIntervalMs) {
      this.holder = holder;
      this.updateIntervalMs = updateIntervalMs;
   }

   // Reports a timeout error when playback stays at the end of the same item for the whole interval.
   public final void update() {
      PlaybackComponents holder = this.holder;
      PeriodInfo period = (PeriodInfo) holder.period;
      HandlerWrapper handler = (HandlerWrapper) holder.handler;
      PlayerCore player = (PlayerCore) holder.player;
      TimelineSnapshot timeline = player.getTimeline();
      Object periodId;
      if (timeline.isEmpty()) {
         periodId = null;
      } else {
         periodId = timeline.getUidOfPeriod(player.getPeriodIndex());
      }
      int adGroupIndex = player.getAdGroupIndex();
      int adIndex = player.getAdIndexInGroup();
      long position = player.getPosition();
      long duration;
      // Outside an ad, position and duration are taken relative to the current period, both
      // converted from microseconds to milliseconds. During an ad, the player's own duration is
      // used.
      if (periodId != null && adGroupIndex == -1) {
         timeline.getPeriodByUid(periodId, period);
         position -= TimeUtils.usToMs(period.positionInWindowUs);
         duration = TimeUtils.usToMs(period.durationUs);
      } else if (adGroupIndex != -1) {
         duration = player.getDuration();
      } else {
         // With no period and no ad, this sentinel disables both the timeout and the rescheduling
         // below.
         duration = -9223372036854775807L;
      }
      boolean playing = player.isPlaying();
      if (playing && duration != -9223372036854775807L && position >= duration) {
         long elapsedRealtime = SystemClock.elapsedRealtime();
         boolean pending = this.hasPendingUpdate;
         int interval = this.updateIntervalMs;
         // A repeat call for the same period, ad group and ad index neither restarts the wait nor
         // reschedules. It reports the error only once the full interval has passed.
         if (pending && Objects.equals(periodId, this.lastPeriodId) && adGroupIndex == this.lastWindowIndex && adIndex == this.lastPeriodIndex) {
            if (elapsedRealtime - this.lastUpdateTimeMs >= interval) {
               PlaybackListener listener = (PlaybackListener) holder.eventListener;
               PlaybackTimeoutException timeout = new PlaybackTimeoutException(3, interval);
               listener.owner.reportError(new PlaybackError(2, timeout, 1003));
            }
            return;
         }
         // A new end state starts the wait: the time and item are recorded, and message 3 is sent
         // after the interval.
         this.hasPendingUpdate = true;
         this.lastUpdateTimeMs = elapsedRealtime;
         this.lastPeriodId = periodId;
         this.lastWindowIndex = adGroupIndex;
         this.lastPeriodIndex = adIndex;
         handler.removeMessages(3);
         handler.handler.sendEmptyMessageDelayed(3, interval);
         return;
      }
      handler.removeMessages(3);
      if (playing && duration != -9223372036854775807L) {
         player.checkThread();
         // The remaining time is divided by playback speed and rounded up, so 3000 ms left at
         // speed 1.5 schedules after 2000 ms.
         int delayMs = (int) Math.ceil((duration - position) / player.playbackInfo.parameters.speed);
         handler.handler.sendEmptyMessageDelayed(3, delayMs);
      }
      // Any update that is not at the end clears the pending wait.
      this.hasPendingUpdate = false;
   }
}
