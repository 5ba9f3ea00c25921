/*
 * Immutable holder for a single JobElement reference, set at construction.
 */
package unnamed;

public final class ValueHolder3 {
   public final JobElement value;

   public ValueHolder3(JobElement value) {
      this.value = value;
   }
}
