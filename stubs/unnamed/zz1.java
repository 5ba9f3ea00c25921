// Stands in for jsoup's Entities under the obfuscated name zz1: c escapes text into the accumulator (& < > and no-break
// spaces; with option bit 2, in an attribute, quotes instead of < and >).
package unnamed;

public final class zz1 {
    private zz1() {
    }

    public static void c(id5 accum, String text, uq1 out, int options) {
        boolean inAttribute = (options & 2) != 0;
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    builder.append("&amp;");
                    break;
                case '\u00a0':
                    builder.append("&nbsp;");
                    break;
                case '<':
                    builder.append(inAttribute ? "<" : "&lt;");
                    break;
                case '>':
                    builder.append(inAttribute ? ">" : "&gt;");
                    break;
                case '"':
                    builder.append(inAttribute ? "&quot;" : "\"");
                    break;
                default:
                    builder.append(c);
            }
        }
        accum.k(builder);
    }
}
