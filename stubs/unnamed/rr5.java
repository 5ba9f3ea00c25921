// Stands in for AndroidSVG's SVG.Svg (the document's root element) under the obfuscated name rr5: r width, s height, o viewBox,
// n preserveAspectRatio, d whether the document renders directly; its children (a). The first commit has no SVG parser, so
// a document only has what code adds to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class rr5 extends wr5 implements ur5 {
    public cr5 r;
    public cr5 s;
    public v84 o;
    public Object n;
    public Boolean d;
    private final List<yr5> children = new ArrayList<>();

    @Override
    public List<yr5> a() {
        return children;
    }

    public void addChild(yr5 child) {
        child.parent = this;
        children.add(child);
    }
}
