// Stands in for AndroidSVG's SVG.SvgObject under the obfuscated name yr5: any object of an SVG document tree, with its parent.
package unnamed;

public abstract class yr5 {
    public ur5 parent;
}
