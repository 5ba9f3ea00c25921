// Stands in for Compose's Brush under the name BorderBrush (see k50): every brush class derives through it, so that a brush passes under both names.
package unnamed;

public abstract class BorderBrush extends k50 {
}
