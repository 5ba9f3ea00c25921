// Stands in for Compose's LazyGridScope: a lazy list scope whose runs of items also say how many cells of a line each item takes.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class LazyGridScope extends LazyListScope {
    /** For each run, from (span scope, index within the run) to its span (SpanSize or a number of cells), or null for one cell. */
    final ArrayList<Function2> spans = new ArrayList<>();

    /** Adds count items; span gives each one's cells. */
    public void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        if (count <= 0) {
            return;
        }
        super.items(count, key, contentType, itemContent);
        while (spans.size() < intervals.size() - 1) {
            spans.add(null);
        }
        spans.add(span);
    }

    /** One item; span (from the span scope to its span) gives its cells, null one cell. */
    @Override
    public void item(Object key, Function1 span, Object contentType, kotlin.jvm.functions.Function3 content) {
        items(1, key == null ? null : index -> key, span == null ? null : (spanScope, index) -> span.invoke(spanScope),
                contentType == null ? null : index -> contentType,
                (scope, index, composer, changed) -> content.invoke(scope, composer, changed));
    }

    /** The cells the item at index takes, between 1 and cells. */
    public final int spanAt(int index, int cells) {
        IndexRange range = intervalOf(index);
        int run = intervals.indexOf(range);
        Function2 span = run < spans.size() ? spans.get(run) : null;
        if (span == null) {
            return 1;
        }
        Object value = span.invoke(this, index - range.startIndex);
        int wanted = value instanceof SpanSize ? ((SpanSize) value).getCurrentLineSpan() : ((Number) value).intValue();
        return Math.max(1, Math.min(wanted, cells));
    }
}
