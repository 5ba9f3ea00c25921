package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.StringReader;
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
     * Matches one :contains(...) clause whose argument is double-quoted, single-quoted or bare;
     * surrounding spaces inside the parentheses are allowed
     */
    public static final RegexFileMatcher CONTAINS_PATTERN = new RegexFileMatcher(":contains\\(\\s*(?:\"([^\"]*)\"|'([^']*)'|([^)]*?))\\s*\\)");

    public final HashMap nodesById = new HashMap<>();
    public final IdentityHashMap idByNode = new IdentityHashMap<>();
    public final HashMap selectorCache = new HashMap<>();
    public final HashMap valueCache = new HashMap<>();
    public int nodeCounter;

    /**
     * An empty query matches every element. Otherwise the query runs from the parent, because
     * select never returns its own root, so an element without a parent never matches
     */
    public static boolean matches(Element2 element, String query) {
        if (query.length() == 0) {
            return true;
        } else {
            Element2 parent = element.parent;
            if (parent == null) return false;

            List found = select(parent, query);
            if (found.isEmpty()) return false;

            for (Object el : found) {
                // Compared by identity, so an equal but distinct element does not count
                if ((Element2) el == element) return true;
            }

            return false;
        }
    }

    /**
     * Parses the string as HTML and clears settings.flag, so describeNode later serialises this
     * document's nodes without trimming and without the FilteringTraversor path
     */
    public static Document parse(String query) {
        HtmlTreeBuilder treeBuilder = new HtmlTreeBuilder();
        treeBuilder.initialiseParse(new StringReader(query), new HtmlTokenizerReader(treeBuilder));
        treeBuilder.runParser();

        Document doc = treeBuilder.doc;
        doc.settings.flag = false;
        return doc;
    }

    /**
     * Strips every :contains clause, runs the rest as CSS, then keeps only elements whose text
     * holds every extracted string. For example, "a:contains('Buy now')" selects "a" and keeps
     * those whose text contains "Buy now"
     */
    public static List select(Element2 root, String query) {
        if (!StringUtil.contains(query, ":contains(", false)) return selectExcludingSelf(root, query);

        RegexMatcher matches = RegexFileMatcher.findAll(CONTAINS_PATTERN, query);
        List expectedTexts = CollectionUtil.toList(new IterableWrapper(matches, new ToStringFunction(28), 2));
        String cssQuery = StringUtil.trim(CONTAINS_PATTERN.replace(query, "")).toString();

        // A query that was only :contains clauses selects all descendants with "*"
        List elements = selectExcludingSelf(root, cssQuery.length() == 0 ? "*" : cssQuery);

        // No extracted text means no text filter
        if (expectedTexts.isEmpty()) {
            return elements;
        }

        ArrayList filtered = new ArrayList<>();
        Iterator iter = elements.iterator();

        element_loop: while (iter.hasNext()) {
            Object el;
            Object element = el = iter.next();

            String elementText = ResultUtils.text((Element2) el);
            if (!expectedTexts.isEmpty()) {
                for (Object expectedText : expectedTexts) {
                    // An empty argument, as in ":contains()", filters nothing
                    if (((String) expectedText).length() == 0) continue;
                    // Every non-empty text must be found; one miss drops the element
                    if (!StringUtil.contains(elementText, (String) expectedText, false))
                        continue element_loop;
                }
            }
            filtered.add(element);
        }

        return filtered;
    }

    // Selects matching elements, leaving out the root itself; an invalid selector yields an empty list
    public static final List selectExcludingSelf(Element2 root, String selector) {
        try {
            if (selector.length() == 0) return EmptyList.INSTANCE;
            
            ArrayList elements = root.select(selector);
            ArrayList filtered = new ArrayList<>();

            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                Element2 element = (Element2) iterator.next();
                if (element != root) filtered.add(element);
            }

            return filtered;
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Gives each node an id that stays the same across calls ("node_1" for the first node seen),
     * and records it so replaceContent can find the node by that id
     */
    public final JsonObject describeNode(Element2 node) {
        HashMap nodesById = this.nodesById;
        IdentityHashMap idByNode = this.idByNode;

        String id = (String) idByNode.get(node);

        if (id == null) {
            id = "node_" + (++this.nodeCounter);
            idByNode.put(node, id);
        }

        // Re-registered on every call, so the latest described node wins for its id
        nodesById.put(id, node);
        Map attributes = new LinkedHashMap();
        Attributes3 elementAttributes = node.attributes();
        elementAttributes.getClass();
        AttributeIterator attributeIterator = new AttributeIterator(elementAttributes);

        while (attributeIterator.hasNext()) {
            Attribute attribute = (Attribute) attributeIterator.next();
            String name = attribute.key;
            name.getClass();

            // Values are normalised before storing. A repeated key replaces the earlier value but
            // keeps its first position in the map
            JsonPrimitive value = JsonPrimitives.of(Attributes3.normalize(attribute.value));
            value.getClass();

            JsonElement keyedSerializer = (JsonElement) attributes.put(name, value);
        }

        JsonObject attrsJson = new JsonObject(attributes);

        MapBuilder mapBuilder = new MapBuilder();
        CoreUtilsKt.putString(mapBuilder, "__domNodeId", id);
        CoreUtilsKt.putString(mapBuilder, "tag", node.tag.name);
        CoreUtilsKt.putString(mapBuilder, "text", ResultUtils.text(node));

        // The builder is borrowed from a pool and must be released below, or the pooled builder is
        // not returned
        StringBuilder accum = StringBuilderPool.borrowBuilder();
        TextAppender appender = TextAppender.wrapBuilder(accum);
        Node2 parent = node.firstChild();

        if (parent != null) {
            Document ownerDocument = parent.ownerDocument();
            // A detached node falls back to default document settings
            if (ownerDocument == null) ownerDocument = new Document();

            ParserConfig parserConfig = ownerDocument.settings;

            parserConfig.getClass();
            ItemMapper nodeVisitor;

            if (parserConfig.flag) {
                FilteringTraversor distillingVisitor = new FilteringTraversor(parent, appender, parserConfig, 25);
                nodeVisitor = distillingVisitor;
                distillingVisitor.preserveWhitespace = false;
                // Whitespace is kept when the first child or any ancestor carries tag flag 64
                Node2 ancestor = parent;
                while (ancestor != null) {
                    if ((ancestor instanceof Element2) && ((Element2) ancestor).tag.hasFlag(64)) {
                        distillingVisitor.preserveWhitespace = true;
                        break;
                    }
                    ancestor = ancestor.parent;
                }
            } else {
                nodeVisitor = new ItemMapper(parent, appender, parserConfig, 25);
            }

            // Serialises the first child and each following sibling, giving the node's inner HTML
            while (parent != null) {
                nodeVisitor.traverse(parent);
                parent = parent.nextSibling();
            }
        }

        String htmlContent = StringBuilderPool.releaseBuilder(accum);
        Document ownerDocument2 = node.ownerDocument();
        if (ownerDocument2 == null) ownerDocument2 = new Document();

        boolean shouldTrim = ownerDocument2.settings.flag;
        CoreUtilsKt.putString(mapBuilder, "html", shouldTrim ? htmlContent.trim() : htmlContent);
        CoreUtilsKt.putString(mapBuilder, "outerHtml", node.outerHtml());
        // The same attribute object is exposed under both keys
        mapBuilder.register(attrsJson, "attributes");
        mapBuilder.register(attrsJson, "attrs");

        String idAttr = "";
        Attributes3 nodeAttributes = node.attrs;
        if (nodeAttributes != null) idAttr = nodeAttributes.get("id");

        // An empty id is reported as null
        if (idAttr.length() == 0) idAttr = null;
        CoreUtilsKt.putString(mapBuilder, "id", idAttr);

        String className = node.attr("class").trim();

        if (className.length() == 0) className = null;
        CoreUtilsKt.putString(mapBuilder, "className", className);

        // Splits class on whitespace and drops duplicates while keeping first-seen order. For
        // example, " a b a " gives ["a", "b"]
        LinkedHashSet classSet = new LinkedHashSet(4);
        Attributes3 classAttributes = node.attrs;

        if (classAttributes != null) {
            String classValue = classAttributes.get("class");
            int len = classValue.length();
            int pos = 0;

            while (pos < len) {
                while (pos < len && StringBuilderPool.isWhitespace(classValue.charAt(pos))) pos++;

                if (pos == len) break;

                int endPos = pos;

                while (endPos < len && !StringBuilderPool.isWhitespace(classValue.charAt(endPos))) endPos++;

                // A value that is one whole token is reused without copying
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
     * Parses "html" as a body fragment, inserts the result before the node registered under
     * "targetId", then removes that node. An unknown or detached target is left alone. Missing
     * html removes the target without inserting anything
     */
    public final void replaceContent(JsonObject command) {
        String targetId = MetadataParser.getString(command, "targetId");
        if (targetId == null) targetId = "";

        Element2 target = (Element2) nodesById.get(targetId);
        if (target == null) return;
        if (target.parent == null) return;

        String html = MetadataParser.getString(command, "html");
        if (html == null) html = "";

        // A fresh html/head/body document supplies the body element used as the parse context
        Document parsedDoc = new Document();
        Element2 htmlEl = parsedDoc.appendElement("html");
        htmlEl.appendElement("head");
        htmlEl.appendElement("body");
        Element2 parsedRoot = parsedDoc.body();

        HtmlTreeBuilder treeBuilder = new HtmlTreeBuilder();
        treeBuilder.initialiseParse(new StringReader(html), new HtmlTokenizerReader(treeBuilder));
        treeBuilder.state = InsertionMode.Initial;
        treeBuilder.fragmentParsing = true;

        TokenizerState contextState;
        Tag contextTag = parsedRoot.tag;
        String contextTagName = contextTag.name;
        Element2 contextElement = new Element2(contextTag, treeBuilder.baseUri, null);
        treeBuilder.contextElement = contextElement;
        Attributes3 contextAttrs = treeBuilder.contextElement.attributes();
        Attributes3 sourceAttrs = parsedRoot.attributes();

        contextAttrs.getClass();

        int i = sourceAttrs.size();

        if (i != 0) {
            contextAttrs.ensureCapacity(contextAttrs.count + i);
            // If the context already has attributes, put overwrites same-named keys; otherwise add
            // appends them
            boolean preserve = contextAttrs.count != 0;
            AttributeIterator iter = new AttributeIterator(sourceAttrs);

            while (iter.hasNext()) {
                Attribute attr = (Attribute) iter.next();
                String key = attr.key;
                if (preserve) {
                    contextAttrs.put(key, Attributes3.normalize(attr.value));
                    attr.parent = contextAttrs;
                } else {
                    contextAttrs.add(key, Attributes3.normalize(attr.value));
                }
            }
        }

        if (parsedRoot.ownerDocument() != null) {
            treeBuilder.doc.mode = parsedRoot.ownerDocument().mode;
        }

        Tag el2 = treeBuilder.contextElement.tag;
        // Picks the tokenizer start state from the context tag. For body, the tag's text state
        // applies, or Data when it has none
        boolean isHtmlNs = "http://www.w3.org/1999/xhtml".equals(el2.namespace);
        TokenizerState tagState = el2.textState();
        TokenizerState defaultState = tagState != null ? tagState : TokenizerState.Data;
        contextState = defaultState;

        String contextTagName2 = contextTagName;
        contextTagName2.getClass();

        switch (contextTagName2) {
            case "template":
                if (isHtmlNs) {
                    contextState = TokenizerState.Data;
                    treeBuilder.transition(InsertionMode.InTemplate);
                }
                break;
            case "script":
                if (isHtmlNs) {
                    contextState = TokenizerState.ScriptData;
                } else if ("http://www.w3.org/2000/svg".equals(el2.namespace)) {
                    contextState = TokenizerState.Data;
                }
                break;
            case "plaintext":
                if (isHtmlNs) {
                    contextState = TokenizerState.PLAINTEXT;
                }
                break;
            default:
                break;
        }

        treeBuilder.tokenizer.transition(contextState);
        // The context element sits in the document and on the open-element stack, so parsed nodes
        // land inside it
        treeBuilder.doc.appendChild(treeBuilder.contextElement);
        treeBuilder.stack.add(treeBuilder.contextElement);
        treeBuilder.resetInsertionMode();

        Node2 form = parsedRoot;
        // The nearest enclosing form becomes the parser's form element
        while (form != null && !(form instanceof FormElement)) {
            form = form.parent;
        }

        if (form != null) {
            treeBuilder.formElement = (FormElement) form;
        }

        if (isHtmlNs && contextTagName2.equals("noscript")) {
            treeBuilder.pushElement(treeBuilder.contextElement);
        }

        treeBuilder.runParser();
        Node2 sourceNode;
        List adopted;

        sourceNode = treeBuilder.contextElement;

        if (sourceNode != null) {
            Element2 contextParent = sourceNode.parent;
            List nodesToMove;

            if (contextParent == null) {
                nodesToMove = Collections.EMPTY_LIST;
            } else {
                List siblings = contextParent.ensureChildNodes();
                // One slot fewer, because the context element itself is left out
                ArrayList filtered = new ArrayList(((ArrayList) siblings).size() - 1);

                int j = 0;
                int siblingsSize = ((ArrayList) siblings).size();
                while (j < siblingsSize) {
                    Object sibObj = ((ArrayList) siblings).get(j);
                    j++;
                    Node2 sibling = (Node2) sibObj;
                    if (sibling != sourceNode) filtered.add(sibling);
                }

                nodesToMove = filtered;
            }

            if (!nodesToMove.isEmpty()) {
                treeBuilder.contextElement.addChildren(nodesToMove);
            }

            adopted = treeBuilder.contextElement.childNodes();
        } else {
            adopted = treeBuilder.doc.childNodes();
        }

        parsedRoot.addChildren(adopted);
        List remainingChildren = parsedDoc.body().childNodes();
        remainingChildren.getClass();
        // Iterates a copy because before() moves each node out of this body list
        Iterator iter2 = ListUtils.toList(remainingChildren).iterator();

        while (iter2.hasNext()) {
            Node2 node = (Node2) iter2.next();
            target.before(node);
        }

        // Removed last, so the target stays in place as the insertion anchor
        target.remove();
    }
}
