/*
 * A yq5 whose o() names it "rect", carrying six public cr5 edge fields.
 */
package unnamed;

public final class RectShape extends yq5 {
   public cr5 innerEndEdge;
   public cr5 innerStartEdge;
   public cr5 topEdge;
   public cr5 rightEdge;
   public cr5 bottomEdge;
   public cr5 leftEdge;

   @Override
   public final String o() {
      return "rect";
   }
}
