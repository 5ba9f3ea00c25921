/*
 * Exposes the current element's attributes from an XmlPullParser through the SAX Attributes
 * interface. Index-based lookups read the parser directly, so their results follow the parser's
 * current position. Name-based lookups and all type queries return -1 or null without searching.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {
    /**
     * Must be set before any index-based method is called, since those methods dereference it.
     */
    public XmlPullParser parser;

    @Override
    public final int getIndex(String namespace, String localName) {
        return -1;
    }

    @Override
    public final int getLength() {
        return parser.getAttributeCount();
    }

    @Override
    public final String getLocalName(int index) {
        return parser.getAttributeName(index);
    }

    @Override
    public final String getQName(int index) {
        // The qualified name is prefix:name when the parser reports a prefix, so prefix android
        // and name id give android:id; otherwise it is the local name alone.
        String name = parser.getAttributeName(index);
        if (parser.getAttributePrefix(index) != null) {
            return parser.getAttributePrefix(index) + ":" + name;
        }
        return name;
    }

    @Override
    public final String getType(int index) {
        return null;
    }

    @Override
    public final String getType(String namespace, String localName) {
        return null;
    }

    @Override
    public final String getURI(int index) {
        return parser.getAttributeNamespace(index);
    }

    @Override
    public final String getValue(int index) {
        return parser.getAttributeValue(index);
    }

    @Override
    public final int getIndex(String qName) {
        return -1;
    }

    @Override
    public final String getType(String qName) {
        return null;
    }

    @Override
    public final String getValue(String qName) {
        return null;
    }

    @Override
    public final String getValue(String namespace, String localName) {
        return null;
    }
}
