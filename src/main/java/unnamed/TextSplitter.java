/*
 * Holds a list of parts with an index and a marker, plus two shared HttpStatusLine splitters built
 * once when the class loads, one splitting on ':' and one on '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class TextSplitter {
    public final ArrayList parts = new ArrayList();
    public int index = 0;
    public int marker;
    public static final HttpStatusLine colonSplitter;
    public static final HttpStatusLine starSplitter;

    static {
        // Both splitters wrap a CharSplitter in a SupplierLambda with id 13.
        CharSplitter colon = new CharSplitter(':');
        colonSplitter = new HttpStatusLine(new SupplierLambda(13, colon));
        CharSplitter star = new CharSplitter('*');
        starSplitter = new HttpStatusLine(new SupplierLambda(13, star));
    }

}
