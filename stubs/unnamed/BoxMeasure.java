// Stands in for Compose's Box measure policy helpers under the name BoxMeasure (see BoxLayouts).
package unnamed;

public class BoxMeasure extends BoxLayouts {
}
