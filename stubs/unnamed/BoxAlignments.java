// Stands in for Compose's Box measure policy helpers under the name BoxAlignments (see BoxLayouts).
package unnamed;

public class BoxAlignments extends BoxLayouts {
}
