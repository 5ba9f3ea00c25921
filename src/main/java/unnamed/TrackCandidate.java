/*
 * Base for a selectable track that resolves its format from the group's format array at
 * construction. Subclasses supply a support level and a comparison against other candidates.
 */
package unnamed;

public abstract class TrackCandidate {
   public final AudioFormat format;
   public final int trackGroupIndex;
   public final TrackGroupInfo trackGroup;
   public final int trackIndex;

   public TrackCandidate(int trackGroupIndex, TrackGroupInfo trackGroup, int trackIndex) {
      this.trackGroupIndex = trackGroupIndex;
      this.trackGroup = trackGroup;
      this.trackIndex = trackIndex;
      // An index outside the formats array throws here, so no candidate is created.
      this.format = trackGroup.formats[trackIndex];
   }

   public abstract int getSupportLevel();

   public abstract boolean isBetterThan(TrackCandidate other);
}
