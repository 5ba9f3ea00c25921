package unnamed;

import java.util.List;

/**
 * Provides cues at given positions.
 */
public interface CueTimeline {
  /**
   * Returns the number of cue points.
   */
  int getCount();

  /**
   * Returns the time of the cue point with the given index.
   *
   * @param index the target cue index.
   */
  long getTimeUs(int index);

  /**
   * Returns the cues found at the given position.
   *
   * @param timeUs the target position.
   */
  List getCuesAt(long timeUs);

  /**
   * Returns the index to read from for the given position.
   *
   * @param timeUs the position to index.
   */
  int getIndexForTime(long timeUs);
}
