// Stands in for Media3's DefaultMediaSourceFactory under the obfuscated name cc1: c is the subtitle parser factory its side-loaded
// subtitle sources extract with.
package unnamed;

public class cc1 {
    public final ExtractorOutputSink c;

    public cc1(ExtractorOutputSink subtitleParserFactory) {
        this.c = subtitleParserFactory;
    }
}
