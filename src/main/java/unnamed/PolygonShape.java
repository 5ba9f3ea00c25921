/*
 * Polyline shape whose only change is reporting its type as "polygon".
 */
package unnamed;

public final class PolygonShape extends PolylineShape {
   @Override
   public final String getType() {
      return "polygon";
   }
}
