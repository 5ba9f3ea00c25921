/*
 * Models one compound step of a CSS-like selector: a combinator, an optional tag name, attribute
 * tests and pseudo-classes. toString renders the step back to text. Both lists are created lazily,
 * so null means none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class Selector {

    public int combinator;
    public String tagName;
    public ArrayList attributes;
    public ArrayList pseudoClasses;

    public Selector(String nodeName, int combinator) {
        // A combinator of 0 is stored as 1, so an unset combinator behaves like 1, which toString
        // prints with no prefix.
        this.combinator = 0;
        this.tagName = null;
        this.attributes = null;
        this.pseudoClasses = null;
        if (combinator == 0) {
            combinator = 1;
        }
        this.combinator = combinator;
        this.tagName = nodeName;
    }

    public final void addAttribute(String name, int type, String value) {
        if (this.attributes == null) {
            this.attributes = new ArrayList();
        }
        this.attributes.add(new Attribute(name, type, value));
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        int i = this.combinator;
        // Combinator 2 prints "> ", 3 prints "+ ", and any other value prints nothing.
        if (i == 2) {
            sb2.append("> ");
        } else if (i == 3) {
            sb2.append("+ ");
        }
        // A missing tag name prints as "*". E.g. combinator 2, no tag and one equality test on
        // lang with value en print "> *[lang=en]".
        sb2.append(this.tagName == null ? "*" : this.tagName);
        if (this.attributes != null) {
            Iterator it = this.attributes.iterator();
            while (it.hasNext()) {
                Attribute attribute = (Attribute) it.next();
                sb2.append('[');
                sb2.append(attribute.name);
                String value = attribute.value;
                // opIndex results 1 to 3 print =, ~= or |= followed by the value. Any other result
                // prints just the name, as in [href].
                switch (StringBuilders2.opIndex(attribute.op)) {
                    case 1:
                        sb2.append('=');
                        sb2.append(value);
                        break;
                    case 2:
                        sb2.append("~=");
                        sb2.append(value);
                        break;
                    case 3:
                        sb2.append("|=");
                        sb2.append(value);
                        break;
                }
                sb2.append(']');
            }
        }
        if (this.pseudoClasses != null) {
            Iterator it2 = this.pseudoClasses.iterator();
            while (it2.hasNext()) {
                PseudoClass pseudo = (PseudoClass) it2.next();
                sb2.append(':');
                // Relies on PseudoClass.toString for the text after the colon.
                sb2.append(pseudo);
            }
        }
        return sb2.toString();
    }
}
