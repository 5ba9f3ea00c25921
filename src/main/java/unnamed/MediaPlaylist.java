/*
 * Immutable playlist that holds segment, part and date-range lists together with timing values.
 * The constructor works out the end time of the last segment and, from the presentation offset it
 * is given, a clamped presentation end.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MediaPlaylist extends BasePlaylist {
   public final boolean hasEndTag;
   public final boolean hasIndependentSegments;
   public final boolean hasProgramDateTime;
   public final long startOffsetUs;
   public final int partTargetDurationUs;
   public final long targetDurationUs;
   public final long startMediaSequence;
   public final long totalDurationUs;
   public final int discontinuitySequence;
   public final long segmentsEndUs;
   public final long presentationEndUs;
   public final boolean hasPresentationEnd;
   public final VariableMap variableMap;
   public final int version;
   public final boolean isLive;
   public final PlaylistStart playlistStart;
   public final DrmInitData serverControl;
   public final ObjectNode dateRanges;
   public final ObjectNode trailingParts;
   public final ObjectNode segments;
   public final PartSegment playlistDeltaUpdate;

   public MediaPlaylist(
      int version,
      String baseUri,
      List tags,
      long presentationOffsetUs,
      boolean hasProgramDateTime,
      long targetDurationUs,
      boolean hasEndTag,
      int discontinuitySequence,
      long startMediaSequence,
      int partTargetDurationUs,
      long startOffsetUs,
      long totalDurationUs,
      boolean independentSegmentsTag,
      boolean isLive,
      boolean hasIndependentSegments,
      DrmInitData serverControl,
      List trailingParts,
      List segments,
      PlaylistStart playlistStart,
      Map variables,
      List dateRanges,
      PartSegment playlistDeltaUpdate
   ) {
      // The independentSegmentsTag flag goes to the base class, and hasIndependentSegments is
      // stored here as a separate field.
      super(baseUri, tags, independentSegmentsTag);
      this.version = version;
      this.hasProgramDateTime = hasProgramDateTime;
      this.targetDurationUs = targetDurationUs;
      this.hasEndTag = hasEndTag;
      this.discontinuitySequence = discontinuitySequence;
      this.startMediaSequence = startMediaSequence;
      this.partTargetDurationUs = partTargetDurationUs;
      this.startOffsetUs = startOffsetUs;
      this.totalDurationUs = totalDurationUs;
      this.isLive = isLive;
      this.hasIndependentSegments = hasIndependentSegments;
      this.serverControl = serverControl;
      this.trailingParts = ObjectNode.immutableCopy(trailingParts);
      this.segments = ObjectNode.immutableCopy(segments);
      this.variableMap = VariableMap.copyOf(variables);
      this.dateRanges = ObjectNode.immutableCopy(dateRanges);
      this.playlistDeltaUpdate = playlistDeltaUpdate;
      long endUs;
      // The end time is the start plus duration of the last full segment. If there are no
      // segments, the last trailing part is used, and if both lists are empty the end is 0. A null
      // list throws here.
      if (!segments.isEmpty()) {
         SegmentItem lastSegment = (SegmentItem) ListUtils.last(segments);
         endUs = lastSegment.startTimeUs + lastSegment.durationUs;
      } else if (!trailingParts.isEmpty()) {
         PartSegment lastPart = (PartSegment) ListUtils.last(trailingParts);
         endUs = lastPart.startTimeUs + lastPart.durationUs;
      } else {
         endUs = 0L;
      }

      this.segmentsEndUs = endUs;
      long presentationEnd;
      // An offset of Long.MIN_VALUE + 1 passes through unchanged.
      if (presentationOffsetUs == -9223372036854775807L) {
         presentationEnd = -9223372036854775807L;
      } else if (presentationOffsetUs >= 0L) {
         // A non-negative offset cannot go past the segment end. For example, segments ending at
         // 10,000,000 with an offset of 12,000,000 give 10,000,000.
         presentationEnd = Math.min(this.segmentsEndUs, presentationOffsetUs);
      } else {
         // A negative offset is counted back from the segment end and is floored at 0. With an end
         // of 10,000,000, an offset of -3,000,000 gives 7,000,000, and an offset of -15,000,000
         // gives 0.
         presentationEnd = Math.max(0L, this.segmentsEndUs + presentationOffsetUs);
      }

      this.presentationEndUs = presentationEnd;
      // This is true only for a non-negative offset, so the special value above and every negative
      // offset leave it false.
      this.hasPresentationEnd = presentationOffsetUs >= 0L;
      this.playlistStart = playlistStart;
   }

   @Override
   public final Object copy(List streamKeys) {
      // Returns this same instance and ignores streamKeys.
      return this;
   }
}
