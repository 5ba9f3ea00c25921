/*
 * Mutable record of one period: id and uid, window index, duration, default position, position in
 * the window, a placeholder flag and a p5 ad playback state. set() overwrites all eight fields at
 * once so one instance can be refilled, and equals and hashCode cover the same eight. The ad
 * queries read groups through adPlaybackState.a(index). A duration of -9223372036854775807L lifts
 * the end bound, and a position of Long.MIN_VALUE finds no group.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPeriod {
   public Object id;
   public Object uid;
   public int windowIndex;
   public long durationUs;
   public long positionInWindowUs;
   public long defaultPositionUs;
   public boolean isPlaceholder;
   public p5 adPlaybackState;

   // The computed values are discarded.
   static {
      y67.n(0, 1, 2, 3, 4);
      y67.M(5);
      y67.M(6);
      y67.M(7);
   }

   /**
    * Starts with the p5.d ad state, so adPlaybackState is not null before set() is first called.
    */
   public PlaybackPeriod() {
      this.adPlaybackState = p5.d;
   }

   /**
    * When the group's b is -1, the array g is not read and -9223372036854775807L is returned
    * instead, whatever adIndex is.
    */
   public final long getAdDurationUs(int adGroupIndex, int adIndex) {
      n5 adGroup = this.adPlaybackState.a(adGroupIndex);
      return adGroup.b != -1 ? adGroup.g[adIndex] : -9223372036854775807L;
   }

   public final int getAdGroupIndexForPositionUs(long positionUs) {
      p5 adPlaybackState = this.adPlaybackState;
      long durationUs = this.durationUs;
      int adGroupCount = adPlaybackState.a;
      // A position of Long.MIN_VALUE, or one at or past a bounded duration, gives -1 without
      // scanning.
      if (positionUs != Long.MIN_VALUE) {
         if (durationUs == -9223372036854775807L || positionUs < durationUs) {
            int index;
            // Scans forward for the first group whose time is Long.MIN_VALUE or later than
            // positionUs and that still has ads left (b is -1, or a(-1) is below b). With groups
            // at 0, 10 and 20 and a position of 5, the result is 1 if group 1 has ads left, else 2
            // if group 2 does.
            for (index = 0; index < adGroupCount; ++index) {
               if (adPlaybackState.a(index).a == Long.MIN_VALUE || adPlaybackState.a(index).a > positionUs) {
                  n5 adGroup = adPlaybackState.a(index);
                  int adCount = adGroup.b;
                  if (adCount == -1 || adGroup.a(-1) < adCount) {
                     break;
                  }
               }
            }

            // The found group is returned only if its time is within a bounded duration; a time of
            // Long.MIN_VALUE always passes this test.
            if (index < adGroupCount && (durationUs == -9223372036854775807L || adPlaybackState.a(index).a <= durationUs)) {
               return index;
            }

            return -1;
         }
      }

      return -1;
   }

   /**
    * Scans backwards from the last group for the first whose time is at or before positionUs. A
    * group timed Long.MIN_VALUE matches only once positionUs has reached a bounded duration.
    * Groups at 0, 10 and 20 with a position of 15 stop at group 1.
    */
   public final int getAdGroupIndexAfterPositionUs(long positionUs) {
      p5 adPlaybackState = this.adPlaybackState;
      long durationUs = this.durationUs;
      int adGroupCount = adPlaybackState.a;
      int index = adGroupCount - 1;
      // index equals adGroupCount - 1 at this point, so the last group is always fetched and
      // null-checked before the scan.
      if (index == adGroupCount - 1) {
         adPlaybackState.a(index).getClass();
      }

      while (index >= 0 && positionUs != Long.MIN_VALUE) {
         long groupTimeUs = adPlaybackState.a(index).a;
         if (groupTimeUs != Long.MIN_VALUE) {
            if (positionUs >= groupTimeUs) {
               break;
            }
         } else if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            break;
         }

         index--;
      }

      // The found group counts only if b is -1 or one of its f states is 0 or 1. When every state
      // is outside those two values, the result is -1.
      if (index >= 0) {
         n5 adGroup = adPlaybackState.a(index);
         int adCount = adGroup.b;
         if (adCount != -1) {
            for (int adIndex = 0; adIndex < adCount; ++adIndex) {
               int state = adGroup.f[adIndex];
               if (state == 0 || state == 1) {
                  return index;
               }
            }

            return -1;
         } else {
            return index;
         }
      } else {
         return -1;
      }
   }

   public final long getAdGroupTimeUs(int adGroupIndex) {
      return this.adPlaybackState.a(adGroupIndex).a;
   }

   /**
    * Delegates to the group's a(-1), the same call the forward scan uses to test for remaining
    * ads.
    */
   public final int getNextAdIndexToPlay(int adGroupIndex) {
      return this.adPlaybackState.a(adGroupIndex).a(-1);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PlaybackPeriod.class.equals(other.getClass())) {
         PlaybackPeriod period = (PlaybackPeriod) other;
         return Objects.equals(this.id, period.id) && Objects.equals(this.uid, period.uid)
                 && this.windowIndex == period.windowIndex && this.durationUs == period.durationUs
                 && this.defaultPositionUs == period.defaultPositionUs && this.isPlaceholder == period.isPlaceholder
                 && Objects.equals(this.adPlaybackState, period.adPlaybackState)
                 && this.positionInWindowUs == period.positionInWindowUs;
      }

      return false;
   }

   /**
    * Returns false for every index. The last group is fetched and null-checked only when
    * adGroupIndex is the last index.
    */
   public final boolean isLastAdGroupPlaceholder(int adGroupIndex) {
      p5 adPlaybackState = this.adPlaybackState;
      int adGroupCount = adPlaybackState.a;
      int lastIndex = adGroupCount - 1;
      if (adGroupIndex == lastIndex) {
         --adGroupCount;
         if (adGroupIndex == adGroupCount) {
            adPlaybackState.a(adGroupIndex).getClass();
         }
      }

      return false;
   }

   /**
    * Returns false for every index; only the group lookup and its null check run.
    */
   public final boolean isAdGroupPlaceholder(int adGroupIndex) {
      this.adPlaybackState.a(adGroupIndex).getClass();
      return false;
   }

   /**
    * Parameter order differs from field order: defaultPositionUs comes before adPlaybackState, and
    * positionInWindowUs is last.
    */
   public final void set(
           Object id,
           Object uid,
           int windowIndex,
           long durationUs,
           long defaultPositionUs,
           p5 adPlaybackState,
           boolean isPlaceholder,
           long positionInWindowUs
   ) {
      this.id = id;
      this.uid = uid;
      this.windowIndex = windowIndex;
      this.durationUs = durationUs;
      this.defaultPositionUs = defaultPositionUs;
      this.adPlaybackState = adPlaybackState;
      this.isPlaceholder = isPlaceholder;
      this.positionInWindowUs = positionInWindowUs;
   }

   @Override
   public final int hashCode() {
      Object id = this.id;
      // Folds the same eight fields as equals, starting from 217 and multiplying by 31 between
      // fields, with isPlaceholder counted as 1 or 0. Equal periods therefore get equal hashes.
      int result = (217 + (id == null ? 0 : id.hashCode())) * 31;
      Object uid = this.uid;
      result = ((result + (uid != null ? uid.hashCode() : 0)) * 31 + this.windowIndex) * 31;
      result = va2.b(this.durationUs, result, 31);
      result = (va2.b(this.defaultPositionUs, result, 31) + (this.isPlaceholder ? 1 : 0)) * 31;
      result = (this.adPlaybackState.hashCode() + result) * 31;
      return Long.hashCode(this.positionInWindowUs) + result;
   }
}
