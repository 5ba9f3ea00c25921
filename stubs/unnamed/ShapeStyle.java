// Stands in for the two shape styles the app's ShapeDefaults2 names (default and compact).
package unnamed;

public enum ShapeStyle {
    primaryStyle,
    secondaryStyle
}
