/*
 * A layout node acting as a value holder whose getValue always returns the static FACTORY,
 * whatever source holds.
 */
package unnamed;

public final class ValueProvider2 extends LayoutNode2 implements ValueHolder {
   public static final IndexedFactory FACTORY = new IndexedFactory(29);
   public final ValueSource source;

   public ValueProvider2(ValueSource source) {
      this.source = source;
   }

   @Override
   public final Object getValue() {
      return FACTORY;
   }
}
