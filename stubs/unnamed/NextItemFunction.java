// Stands in for the step of generateSequence(start) { it.next } under the name NextItemFunction: a node's next one (kind numbers
// the block of the first commit's merged lambdas).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NextItemFunction implements Function1 {
    public final int kind;

    public NextItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        return ((NodeItem) node).getNext();
    }
}
