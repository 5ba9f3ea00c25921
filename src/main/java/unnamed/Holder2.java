/*
 * Plain mutable holder of a value, a long timestamp and an int count.
 */
package unnamed;

public final class Holder2 {
   public Object value;
   public long timestamp;
   public int count;
}
