/*
 * Runs CSS queries over jsoup trees, adding a text filter for :contains clauses. It also turns
 * elements into JSON descriptions and replaces elements with parsed HTML. describeNode gives each
 * element an id of the form node_N and records it in two maps. replaceContent can only find
 * elements whose ids are already in those maps, so describeNode must have been called on an
 * element before that element can be replaced.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Parser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class SelectorQuery {

    /**
     * Matches a :contains(...) clause whose argument is double-quoted, single-quoted or bare up to
     * the closing parenthesis, for example :contains('Hi').
     */
    public static final RegexFileMatcher CONTAINS_PATTERN = new RegexFileMatcher(":contains\\(\\s*(?:\"([^\"]*)\"|'([^']*)'|([^)]*?))\\s*\\)");

    /**
     * Maps each issued id to its element; describeNode fills it, and replaceContent reads from it.
     */
    public final HashMap nodesById = new HashMap<>();
    /**
     * Keyed by object identity, so an element keeps the id it received the first time it was
     * described.
     */
    public final IdentityHashMap idByNode = new IdentityHashMap<>();
    public final HashMap selectorCache = new HashMap<>();
    public final HashMap valueCache = new HashMap<>();
    /**
     * The last number used in an id; the first id issued is node_1.
     */
    public int nodeCounter;

    /**
     * An empty query matches any element. Otherwise the query runs from the parent, and the
     * element matches only if that exact object appears in the result, so an element without a
     * parent never matches.
     */
    public static boolean matches(Element element, String query) {
        if (query.length() == 0) {
            return true;
        } else {
            Element parent = element.parent();
            if (parent == null) return false;

            List found = select(parent, query);
            if (found.isEmpty()) return false;

            for (Object el : found) {
                if ((Element) el == element) return true;
            }

            return false;
        }
    }

    /**
     * Turning off pretty printing keeps whitespace in later HTML output, and describeNode then
     * leaves the inner HTML untrimmed.
     */
    public static Document parse(String query) {
        Document doc = Jsoup.parse(query);
        doc.outputSettings().prettyPrint(false);
        return doc;
    }

    /**
     * A query such as p:contains(foo) becomes the CSS query p, and only p elements whose text
     * contains foo are kept. Queries without :contains go straight to plain selection.
     */
    public static List select(Element root, String query) {
        if (!StringUtil.contains(query, ":contains(", false)) return selectExcludingSelf(root, query);

        RegexMatcher matches = RegexFileMatcher.findAll(CONTAINS_PATTERN, query);
        List expectedTexts = CollectionUtil.toList(new IterableWrapper(matches, new ToStringFunction(28), 2));
        String cssQuery = StringUtil.trim(CONTAINS_PATTERN.replace(query, "")).toString();

        // If nothing remains after the clauses are removed, the query held only :contains clauses,
        // so every descendant is a candidate.
        List elements = selectExcludingSelf(root, cssQuery.length() == 0 ? "*" : cssQuery);

        if (expectedTexts.isEmpty()) {
            return elements;
        }

        ArrayList filtered = new ArrayList<>();
        Iterator iter = elements.iterator();

        element_loop: while (iter.hasNext()) {
            Object el;
            Object element = el = iter.next();

            String elementText = ((Element) el).text();
            if (!expectedTexts.isEmpty()) {
                for (Object expectedText : expectedTexts) {
                    // An empty expected text, for example from :contains(), places no limit on the
                    // element.
                    if (((String) expectedText).length() == 0) continue;
                    // A single missing text rejects the element, and the loop moves on to the next
                    // one.
                    if (!StringUtil.contains(elementText, (String) expectedText, false))
                        continue element_loop;
                }
            }
            filtered.add(element);
        }

        return filtered;
    }

    // Selects matching elements, leaving out the root itself; an invalid selector yields an empty list
    public static final List selectExcludingSelf(Element root, String selector) {
        try {
            // An empty selector gives an empty list without calling jsoup.
            if (selector.length() == 0) return EmptyList.INSTANCE;
            
            ArrayList elements = root.select(selector);
            ArrayList filtered = new ArrayList<>();

            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                Element element = (Element) iterator.next();
                // jsoup's select can return the root itself, for example a div root with the
                // selector div; that match is dropped here.
                if (element != root) filtered.add(element);
            }

            return filtered;
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Builds a JSON object with the element's id, tag, text, inner and outer HTML, attributes
     * (under both attributes and attrs), id attribute, raw class string and list of classes.
     */
    public final JsonObject describeNode(Element node) {
        HashMap nodesById = this.nodesById;
        IdentityHashMap idByNode = this.idByNode;

        String id = (String) idByNode.get(node);

        // An element seen for the first time gets the next counter number; an element seen again
        // keeps its old id.
        if (id == null) {
            id = "node_" + (++this.nodeCounter);
            idByNode.put(node, id);
        }

        nodesById.put(id, node);
        // A LinkedHashMap keeps the attributes in the element's own order.
        Map attributes = new LinkedHashMap();
        Attributes elementAttributes = node.attributes();
        elementAttributes.getClass();
        Iterator attributeIterator = elementAttributes.iterator();

        while (attributeIterator.hasNext()) {
            Attribute attribute = (Attribute) attributeIterator.next();
            String name = attribute.getKey();
            name.getClass();

            JsonPrimitive value = JsonPrimitives.of(attribute.getValue());
            value.getClass();

            JsonElement keyedSerializer = (JsonElement) attributes.put(name, value);
        }

        JsonObject attrsJson = new JsonObject(attributes);

        MapBuilder mapBuilder = new MapBuilder();
        CoreUtilsKt.putString(mapBuilder, "__domNodeId", id);
        CoreUtilsKt.putString(mapBuilder, "tag", node.tagName());
        CoreUtilsKt.putString(mapBuilder, "text", node.text());

        StringBuilder accum = StringBuilderPool.borrowBuilder();
        node.html(accum);

        String htmlContent = StringBuilderPool.releaseBuilder(accum);
        Document ownerDocument2 = node.ownerDocument();
        // A detached element has no owner document, so the default settings of a fresh Document
        // decide the trimming; jsoup enables pretty printing by default.
        if (ownerDocument2 == null) ownerDocument2 = new Document("");

        boolean shouldTrim = ownerDocument2.outputSettings().prettyPrint();
        // Inner HTML is trimmed only when pretty printing is on; documents from parse have it off,
        // so their HTML is kept exactly.
        CoreUtilsKt.putString(mapBuilder, "html", shouldTrim ? htmlContent.trim() : htmlContent);
        CoreUtilsKt.putString(mapBuilder, "outerHtml", node.outerHtml());
        mapBuilder.register(attrsJson, "attributes");
        mapBuilder.register(attrsJson, "attrs");

        String idAttr = "";
        Attributes nodeAttributes = node.attributes();
        if (nodeAttributes != null) idAttr = nodeAttributes.get("id");

        // jsoup gives an empty string for a missing attribute, so an absent id and an empty id
        // both become null.
        if (idAttr.length() == 0) idAttr = null;
        CoreUtilsKt.putString(mapBuilder, "id", idAttr);

        String className = node.attr("class").trim();

        // A class attribute that is missing or contains only whitespace is stored as null.
        if (className.length() == 0) className = null;
        CoreUtilsKt.putString(mapBuilder, "className", className);

        // Splits the class attribute on whitespace into an ordered set without duplicates; for
        // example " a b a " gives [a, b].
        LinkedHashSet classSet = new LinkedHashSet(4);
        Attributes classAttributes = node.attributes();

        if (classAttributes != null) {
            String classValue = classAttributes.get("class");
            int len = classValue.length();
            int pos = 0;

            while (pos < len) {
                while (pos < len && StringBuilderPool.isWhitespace(classValue.charAt(pos))) pos++;

                if (pos == len) break;

                int endPos = pos;

                while (endPos < len && !StringBuilderPool.isWhitespace(classValue.charAt(endPos))) endPos++;

                // A value that is a single token with no surrounding whitespace is used as it is,
                // without a substring call.
                String className2 = pos == 0 && endPos == classValue.length() ? classValue : classValue.substring(pos, endPos);
                classSet.add(className2);
                pos = endPos;
            }
        }

        ArrayList classJsonList = new ArrayList(CollectionUtils.collectionSizeOrDefault(classSet, 10));
        Iterator classIterator = classSet.iterator();

        while (classIterator.hasNext()) {
            String className3 = (String) classIterator.next();
            classJsonList.add(JsonPrimitives.of(className3));
        }

        mapBuilder.register(new JsonArray(classJsonList), "classes");
        return mapBuilder.build();
    }

    /**
     * Replaces a described element with the nodes parsed from the command's html, keeping their
     * order. A missing or unknown targetId does nothing.
     */
    public final void replaceContent(JsonObject command) {
        String targetId = MetadataParser.getString(command, "targetId");
        if (targetId == null) targetId = "";

        Element target = (Element) nodesById.get(targetId);
        if (target == null) return;
        // Inserting before the target and removing it both need a parent, so a detached target is
        // skipped.
        if (target.parent() == null) return;

        String html = MetadataParser.getString(command, "html");
        if (html == null) html = "";

        // The fragment is parsed into the body of an empty html/head/body skeleton, which gives it
        // a body context.
        Document parsedDoc = new Document("");
        Element htmlEl = parsedDoc.appendElement("html");
        htmlEl.appendElement("head");
        htmlEl.appendElement("body");
        Element parsedRoot = parsedDoc.body();

        List adopted = Parser.parseFragment(html, parsedRoot, "");

        parsedRoot.appendChildren(adopted);
        List remainingChildren = parsedDoc.body().childNodes();
        remainingChildren.getClass();
        Iterator iter2 = ListUtils.toList(remainingChildren).iterator();

        while (iter2.hasNext()) {
            Node node = (Node) iter2.next();
            // Each node is inserted just before the target, so successive inserts keep the parsed
            // order; "<b>x</b>y" puts b and then the text y in the target's place.
            target.before(node);
        }

        // The target is removed only after all new nodes are in place, so its position is still
        // available as the anchor for each insert.
        target.remove();
    }
}
