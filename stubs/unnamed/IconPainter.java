// Stands in for Compose's Painter under the name IconPainter (the icon painters UiComponents shows); see Painter.
package unnamed;

public abstract class IconPainter extends Painter {
}
