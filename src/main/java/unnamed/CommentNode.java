/*
 * A markup leaf node that holds comment text: it reports the node name "#comment", writes its data
 * between comment delimiters when serialized, and copy and clone both return a copy typed as a
 * comment node.
 */
package unnamed;

public final class CommentNode extends TextLeafNode {
   public CommentNode(String data) {
      super(data);
   }

   @Override
   public final String nodeName() {
      return "#comment";
   }

   @Override
   public final void outerHtmlHead(HtmlAccumulator accum, OutputOptions out) {
      accum.appendString("<!--").appendString(this.getData()).appendString("-->");
   }

   @Override
   public final MarkupNode copy() {
      return (CommentNode)super.copy();
   }

   @Override
   public final Object clone() {
      return this.copy();
   }
}
