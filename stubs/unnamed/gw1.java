// Stands in for jsoup's Element under the obfuscated name gw1: a tag with attributes; x writes its start tag, U its end tag.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class gw1 extends ae3 {
    public final String tagName;
    public final Map<String, String> attributes = new LinkedHashMap<>();

    public gw1(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void x(id5 accum, uq1 out) {
        accum.j('<').k(tagName);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            accum.j(' ').k(attribute.getKey()).k("=\"");
            zz1.c(accum, attribute.getValue(), out, 2);
            accum.j('"');
        }
        accum.j('>');
    }

    public void U(id5 accum, uq1 out) {
        accum.k("</").k(tagName).j('>');
    }
}
