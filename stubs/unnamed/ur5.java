// Stands in for AndroidSVG's SVG.SvgContainer under the obfuscated name ur5: a its children.
package unnamed;

import java.util.List;

public interface ur5 {
    List<yr5> a();
}
