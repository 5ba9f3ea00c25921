// Stands in for AndroidSVG's SVG.SvgConditionalContainer: an element that holds child elements (children), which addChild appends to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ElementBase extends SvgNode {
    public List<ContextHolder> children = new ArrayList<>();

    public void addChild(ContextHolder child) throws ContentException {
        children.add(child);
    }
}
