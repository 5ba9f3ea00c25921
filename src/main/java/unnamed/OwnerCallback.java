/*
 * Zero-argument callback on the engine, chosen by kind: 0 returns currentAssSession, 1 returns
 * isSpeedChanged, and any other kind drops the current preload.
 */
package unnamed;

import kotlin.Unit;

public final class OwnerCallback implements Supplier2 {

   public final int kind;
   public final ExoPlaybackEngine owner;

   public OwnerCallback(ExoPlaybackEngine owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ExoPlaybackEngine owner = this.owner;
      switch (kind) {
         case 0:
            return owner.currentAssSession;
         case 1:
            return owner.isSpeedChanged();
         default:
            Unit result = Unit.INSTANCE;
            // Does nothing when there is no preload URL. Otherwise it clears the URL and state,
            // adds one to preloadCompletedCount and empties the playlist tail.
            if (owner.currentPreloadUrl != null) {
               owner.currentPreloadUrl = null;
               owner.preloadState = null;
               owner.preloadCompletedCount += 1L;
               owner.updatePlaylistTail(EmptyList.INSTANCE);
            }
            return result;
      }
   }
}
