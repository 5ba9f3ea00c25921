/*
 * Immutable pair of a millisecond time and a negative flag, with a shared DEFAULT whose flag is
 * false.
 */
package unnamed;

public final class TimeOffset {
    public static final TimeOffset DEFAULT = new TimeOffset(-9_223_372_036_854_775_807L, false);
    public final boolean negative;
    public final long timeMillis;

    public TimeOffset(long timeMillis, boolean negative) {
      this.timeMillis = timeMillis;
      this.negative = negative;
   }
}
