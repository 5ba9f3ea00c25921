package unnamed;

/**
 * A timeline with no content. b returns -1 for any uid, h and o report 0, and every index lookup
 * throws IndexOutOfBoundsException.
 */
public final class EmptyTimeline extends Timeline4 {
   @Override
   public final int b(Object uid) {
      return -1;
   }

   @Override
   public final PlaybackPeriod f(int periodIndex, PlaybackPeriod period, boolean setIds) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int h() {
      return 0;
   }

   @Override
   public final Object l(int periodIndex) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final or6 m(int windowIndex, or6 window, long defaultPositionProjectionUs) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int o() {
      return 0;
   }
}
