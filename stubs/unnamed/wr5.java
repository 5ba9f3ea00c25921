// Stands in for AndroidSVG's SVG.SvgElementBase under the obfuscated name wr5: an element, c its id attribute.
package unnamed;

public abstract class wr5 extends yr5 {
    public String c;
}
