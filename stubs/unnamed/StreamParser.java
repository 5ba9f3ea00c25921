// Stands in for Media3's ParsingLoadable.Parser: parses what a loaded stream holds into an object.
package unnamed;

import android.net.Uri;
import java.io.IOException;

public interface StreamParser {
    Object parse(Uri uri, Pipe input) throws IOException;
}
