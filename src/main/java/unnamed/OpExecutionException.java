/*
 * Wraps a failure that happened while executing a numbered op, keeping the two op states and the
 * chain involved. Its message lists failure lines taken from a FailureSequence, capped at fifty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final int opNumber;
    public final OpState fromOp;
    public final OpState toOp;
    public final OpChain chain;

    public OpExecutionException(OpState fromOp, OpState toOp, OpChain chain, int opNumber, Exception cause) {
        super(cause);
        this.fromOp = fromOp;
        this.toOp = toOp;
        this.chain = chain;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        Collector2 failures = j75.s(new FailureSequence(this, null));
        List lines;
        // With no failures the list is oy1.k, with exactly one it is a single-element list, and
        // with two or more every item is collected into an ArrayList.
        if (!failures.hasNext()) {
            lines = oy1.k;
        } else {
            Object first = failures.next();
            if (!failures.hasNext()) {
                lines = ListUtils2.listOf(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);
                while (failures.hasNext()) list.add(failures.next());
                lines = list;
            }
        }
        // Only the first 50 lines are joined, with newline separators. For example, 80 failures
        // produce a message that lists only 50 of them.
        String joined = CollectionUtils2.joinToString(CollectionUtils2.take(50, lines), "\n", null, null, null, 62);
        // trimMargin strips each line's leading whitespace up to "|". The result is "Failed to
        // execute op number N:" followed by the joined lines.
        return TextMargins.trimMargin("\n            |Failed to execute op number " + this.opNumber + ":\n            |" + joined + "\n            ");
    }
}
