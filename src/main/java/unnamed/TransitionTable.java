/*
 * Builds, once, a table of color space converters keyed by target id shifted six bits over source
 * id. It covers the identity mapping and both directions between two spaces.
 */
package unnamed;

public abstract class TransitionTable {
    public static final LookupTable lookupTable;

    static {
        ColorSpace ident = ColorSpaces.first;
        int id1 = ident.id;
        ColorSpaceAdapter lookup1 = new ColorSpaceAdapter(ident, ident, 1);
        int id2 = ident.id;
        ColorSpace other = ColorSpaces.second;
        // Keys pack two color space ids, six bits each.
        int id4 = other.id << 6 | id2;
        ColorSpaceConverter toOther = new ColorSpaceConverter(ident, other, 0);
        int id3 = id2 << 6 | other.id;
        ColorSpaceConverter fromOther = new ColorSpaceConverter(other, ident, 0);
        LookupTable table = SharedPool.defaultInstance;
        LookupTable table2 = new LookupTable();
        // For example, ids 0 and 1 give key 0 for identity, 64 for the converter to the second
        // space and 1 for the one back.
        table2.put(id1 | id1 << 6, lookup1);
        table2.put(id4, toOther);
        table2.put(id3, fromOther);
        lookupTable = table2;
    }
}
