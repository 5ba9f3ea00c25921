// Stands in for Compose's DrawStyle under the name PaintStyle (AppUtils2 is the class of the styles).
package unnamed;

public interface PaintStyle {
}
