/*
 * Selects the LinkSpan annotations of a LinkedText that fall in a character range and clips them
 * to it, and holds a shared LinkedText with empty text. filterAnnotations uses overlaps to decide
 * which spans meet the range, then rebases the kept spans' offsets so they count from the range
 * start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedStringUtils {
   public static final LinkedText EmptyText;

   public static final List filterAnnotations(LinkedText linkedText, int start, int end, SwitchFunction3 predicate) {
      // An empty range yields null rather than an empty list, and so does a text without
      // annotations.
      if (start == end) {
         return null;
      } else {
         List annotations = linkedText.annotations;
         if (annotations == null) {
            return null;
         } else if (start == 0 && end >= linkedText.text.length()) {
            if (predicate == null) {
               return annotations;
            } else {
               ArrayList result = new ArrayList(annotations.size());

               for(int i = 0, size = annotations.size(); i < size; ++i) {
                  Object item = annotations.get(i);
                  if ((Boolean)predicate.invoke(((LinkSpan)item).item)) {
                     result.add(item);
                  }
               }

               return result;
            }
         } else {
            ArrayList result = new ArrayList(annotations.size());
            int size = annotations.size();

            for(int i = 0; i < size; ++i) {
               LinkSpan span = (LinkSpan)annotations.get(i);
               // Keep spans accepted by the predicate that intersect the requested range
               boolean include = (predicate == null || (Boolean)predicate.invoke(span.item)) && overlaps(start, end, span.start, span.end);

               if (include) {
                  String tag = span.tag;
                  SpanItem item = (SpanItem)span.item;
                  int clippedStart = RangeUtils.coerceIn(span.start, start, end) - start;
                  int clippedEnd = RangeUtils.coerceIn(span.end, start, end) - start;
                  result.add(new LinkSpan(clippedStart, clippedEnd, item, tag));
               }
            }

            return result;
         }
      }
   }

   public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
      // Half-open ranges meet when each starts before the other ends, and an empty range also
      // counts when it starts at the same offset as the other. Example: 2..5 and 5..8 give false,
      // while 5..5 and 5..8 give true.
      return start < otherEnd & otherStart < end | (start == end | otherStart == otherEnd) & start == otherStart;
   }

   static {
      EmptyText = new LinkedText("");
   }
}
