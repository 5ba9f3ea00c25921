// Stands in for AndroidSVG's SVGAndroidRenderer under the obfuscated name ws5, as lengths read it: its state (a RenderState) while drawing. The first commit has no SVG parser, so no document is drawn.
package unnamed;

public final class ws5 {
    public Object state = new RenderState();
}
