package unnamed;

/**
 * A timeline with no content. getIndexOfPeriod returns -1 for any uid, getPeriodCount and
 * getWindowCount report 0, and every index lookup
 * throws IndexOutOfBoundsException.
 */
public final class EmptyTimeline extends Timeline4 {
   @Override
   public final int getIndexOfPeriod(Object uid) {
      return -1;
   }

   @Override
   public final PlaybackPeriod getPeriod(int periodIndex, PlaybackPeriod period, boolean setIds) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int getPeriodCount() {
      return 0;
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final TimelineWindow getWindowAt(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int getWindowCount() {
      return 0;
   }
}
