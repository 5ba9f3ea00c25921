// Stands in for Kotlin's LinesSequence (BufferedReader.lineSequence) under the name LineSequenceSource: the reader's lines, read as the iterator is walked.
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class LineSequenceSource implements Sequence<String> {
    public final int kind;
    public final BufferedReader reader;

    public LineSequenceSource(int kind, BufferedReader reader) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return TextStreamsKt.lineSequence(reader).iterator();
    }
}
