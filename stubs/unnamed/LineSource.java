// Stands in for Okio's BufferedSource as the HTTP/1 header reader names it.
package unnamed;

public interface LineSource extends BufferedSource {
    /** Reads one line without its line break; fails when no line break comes within limit bytes. */
    String readLineStrict(long limit);
}
