// Stands in for AndroidSVG's SvgConditional: an SVG element whose drawing depends on its conditional attributes (requiredFeatures, systemLanguage...).
package unnamed;

public interface AttributedElement {
}
