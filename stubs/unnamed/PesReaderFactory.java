// Stands in for Media3's TsExtractor.PmtReader as the program association reader creates it: the program map reader of one PID of a transport stream (StreamSink); no program map is parsed here, the app has no TS extractor that reads one.
package unnamed;

public class PesReaderFactory {
    public final StreamSink sink;
    public final int pid;

    public PesReaderFactory(StreamSink sink, int pid) {
        this.sink = sink;
        this.pid = pid;
    }
}
